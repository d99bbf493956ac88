package com.cyletia.nanjingwisdom.bitmapCaptcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import java.util.Random

/**
 * Slide-to-fit captcha: a picture with a square gap and a loose piece; dragging the bar moves the
 * piece, and letting go checks whether it covers the gap. The listener is told of a pass (with
 * the time taken), of each miss (with the count so far) and of reaching the miss limit; the text
 * it returns is shown under the bar. After a miss the piece goes back and a new gap is placed.
 */
class Captcha @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface CaptchaListener {
        /** The piece was fitted; [time] is how long the drag took, in ms. */
        fun onAccess(time: Long): String

        /** A miss; [count] is the number of misses so far. */
        fun onFailed(count: Int): String

        /** The misses reached the limit; the puzzle stops taking answers. */
        fun onMaxFailed(): String
    }

    private val puzzle = PuzzleView(context)
    private val seekBar = SeekBar(context)
    private val hint = TextView(context)
    private var listener: CaptchaListener? = null
    private var mode = MODE_BAR
    private var failCount = 0
    private var startTime = 0L
    private var finished = false

    /** Misses allowed before onMaxFailed. */
    var maxFailedCount = 3

    init {
        orientation = VERTICAL
        val dp = resources.displayMetrics.density
        addView(puzzle, LayoutParams(LayoutParams.MATCH_PARENT, (160 * dp).toInt()))
        seekBar.max = SEEK_MAX
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (12 * dp).toInt()
        })
        hint.gravity = Gravity.CENTER
        hint.text = "拖动滑块完成拼图"
        addView(hint, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                puzzle.setPieceProgress(progress / SEEK_MAX.toFloat())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                startTime = SystemClock.uptimeMillis()
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                check()
            }
        })
    }

    /** MODE_BAR (1) answers with the drag bar; MODE_NONBAR (2) hides the bar (no answer then). */
    fun setMode(mode: Int) {
        this.mode = mode
        seekBar.visibility = if (mode == MODE_BAR) View.VISIBLE else View.GONE
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    /** Starts over: no misses, piece back at the start, a new gap. */
    fun reset() {
        failCount = 0
        finished = false
        seekBar.isEnabled = true
        restartPuzzle()
    }

    private fun restartPuzzle() {
        seekBar.progress = 0
        puzzle.newGap()
    }

    private fun check() {
        if (finished) return
        val l = listener
        if (puzzle.fits()) {
            finished = true
            seekBar.isEnabled = false
            hint.text = l?.onAccess(SystemClock.uptimeMillis() - startTime) ?: ""
            return
        }
        failCount++
        if (failCount >= maxFailedCount) {
            finished = true
            seekBar.isEnabled = false
            hint.text = l?.onMaxFailed() ?: ""
        } else {
            hint.text = l?.onFailed(failCount) ?: ""
            restartPuzzle()
        }
    }

    /** The picture: stripes, a dark square gap at gapX, and the piece at the drag position. */
    private class PuzzleView(context: Context) : View(context) {
        private val random = Random()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var gapFraction = 0.6f
        private var pieceFraction = 0f

        fun newGap() {
            // The gap sits in the right half so that it is never where the piece starts.
            gapFraction = 0.4f + random.nextFloat() * 0.55f
            pieceFraction = 0f
            invalidate()
        }

        fun setPieceProgress(fraction: Float) {
            pieceFraction = fraction
            invalidate()
        }

        /** True when the piece lies within a tenth of its size of the gap. */
        fun fits(): Boolean {
            val side = pieceSide()
            val travel = width - side
            return Math.abs(pieceFraction * travel - gapFraction * travel) <= side * TOLERANCE
        }

        private fun pieceSide(): Float = height * 0.4f

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            val stripe = w / 8
            for (i in 0 until 8) {
                paint.color = if (i % 2 == 0) Color.rgb(0x9C, 0xCC, 0x65) else Color.rgb(0x7C, 0xB3, 0x42)
                canvas.drawRect(i * stripe, 0f, (i + 1) * stripe, h, paint)
            }
            val side = pieceSide()
            val top = (h - side) / 2
            val travel = w - side
            paint.color = Color.argb(0xAA, 0, 0, 0)
            val gapLeft = gapFraction * travel
            canvas.drawRect(gapLeft, top, gapLeft + side, top + side, paint)
            paint.color = Color.WHITE
            val pieceLeft = pieceFraction * travel
            canvas.drawRect(pieceLeft, top, pieceLeft + side, top + side, paint)
        }
    }

    companion object {
        const val MODE_BAR = 1
        const val MODE_NONBAR = 2
        private const val SEEK_MAX = 1000
        private const val TOLERANCE = 0.1f
    }
}

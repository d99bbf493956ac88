package com.cyletia.nanjingwisdom.bitmapCaptcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.cyletia.nanjingwisdom.R

import java.util.Random

/**
 * A slide-puzzle check. A square piece is cut out of a drawn picture and the user moves it
 * sideways back into its gap: with the bar under the picture ([MODE_BAR]) or by dragging the piece
 * itself ([MODE_NONBAR]). Let go within a few dp of the gap and [CaptchaListener.onAccess] gets the
 * milliseconds the move took; otherwise [CaptchaListener.onFailed] gets the misses so far, and the
 * [MAX_FAILED_COUNT]th miss calls [CaptchaListener.onMaxFailed] instead and starts counting again.
 * The text a callback returns is shown under the picture. Every miss deals a new picture and gap;
 * after a success the piece stays put.
 */
class Captcha @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface CaptchaListener {
        /** The piece fits; [time] is how long the move took, in milliseconds. */
        fun onAccess(time: Long): String

        /** A miss, [count] misses since the last success or the last maximum. */
        fun onFailed(count: Int): String

        /** The [MAX_FAILED_COUNT]th miss in a row. */
        fun onMaxFailed(): String
    }

    companion object {
        const val MODE_BAR = 1
        const val MODE_NONBAR = 2
        const val MAX_FAILED_COUNT = 3
        private const val BAR_MAX = 1000
    }

    private val puzzle = PuzzleView(context)
    private val bar = SeekBar(context)
    private val hint = TextView(context)
    private var listener: CaptchaListener? = null
    private var mode = MODE_BAR
    private var failCount = 0
    private var passed = false

    init {
        orientation = VERTICAL
        addView(puzzle, LayoutParams(LayoutParams.MATCH_PARENT, dp(160f)))
        bar.max = BAR_MAX
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(8f)
        })
        hint.gravity = Gravity.CENTER
        hint.setTextColor(Color.parseColor("#666666"))
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        hint.setText(R.string.mis_captcha_slide)
        addView(hint, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(6f)
        })
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                puzzle.startMove()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    puzzle.moveTo(progress / BAR_MAX.toFloat())
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                verify()
            }
        })
        puzzle.onRelease = { verify() }
        setMode(MODE_BAR)
    }

    /** [MODE_BAR]: move the piece with the bar; [MODE_NONBAR]: drag the piece, no bar. */
    fun setMode(mode: Int) {
        this.mode = mode
        bar.visibility = if (mode == MODE_BAR) View.VISIBLE else View.GONE
        puzzle.draggable = mode == MODE_NONBAR
        reset()
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    private fun verify() {
        if (passed) {
            return
        }
        if (puzzle.fits()) {
            passed = true
            bar.isEnabled = false
            puzzle.draggable = false
            hint.text = listener?.onAccess(puzzle.moveTime()) ?: ""
            return
        }
        failCount++
        if (failCount >= MAX_FAILED_COUNT) {
            failCount = 0
            hint.text = listener?.onMaxFailed() ?: ""
        } else {
            hint.text = listener?.onFailed(failCount) ?: ""
        }
        reset()
    }

    private fun reset() {
        passed = false
        bar.isEnabled = true
        bar.progress = 0
        puzzle.draggable = mode == MODE_NONBAR
        puzzle.newPuzzle()
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * The picture, its gap and the piece. Its picture is drawn anew for each puzzle; the piece
     * moves only along the x axis, at the gap's height.
     */
    private class PuzzleView(context: Context) : View(context) {
        var draggable = false
        var onRelease: (() -> Unit)? = null

        private val random = Random()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val density = context.resources.displayMetrics.density
        private val tolerance = 5 * density
        private var picture: Bitmap? = null
        private var piece: Bitmap? = null
        private var pieceSize = 0
        private var gapX = 0
        private var gapY = 0
        private var pieceX = 0f
        private var moveStart = 0L
        private var dragOffset = -1f

        fun newPuzzle() {
            pieceX = 0f
            moveStart = 0L
            if (width > 0 && height > 0) {
                drawPicture(width, height)
            }
            invalidate()
        }

        fun startMove() {
            moveStart = SystemClock.elapsedRealtime()
        }

        /** Moves the piece to [fraction] (0 to 1) of the way across. */
        fun moveTo(fraction: Float) {
            pieceX = fraction.coerceIn(0f, 1f) * (width - pieceSize).coerceAtLeast(0)
            invalidate()
        }

        fun fits(): Boolean = piece != null && Math.abs(pieceX - gapX) <= tolerance

        fun moveTime(): Long = if (moveStart == 0L) 0L else SystemClock.elapsedRealtime() - moveStart

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            if (w > 0 && h > 0) {
                drawPicture(w, h)
            }
        }

        private fun drawPicture(w: Int, h: Int) {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val fill = Paint(Paint.ANTI_ALIAS_FLAG)
            fill.shader = LinearGradient(0f, 0f, w.toFloat(), h.toFloat(), randomColor(), randomColor(), Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), fill)
            fill.shader = null
            for (i in 0 until 12) {
                fill.color = randomColor() and 0x00FFFFFF or (0x70 shl 24)
                canvas.drawCircle(random.nextInt(w).toFloat(), random.nextInt(h).toFloat(), (h / 10 + random.nextInt(h / 4 + 1)).toFloat(), fill)
            }
            picture = bitmap
            pieceSize = h / 3
            val margin = (4 * density).toInt()
            // The gap sits in the right two thirds, so the piece always has some way to go.
            val minX = w / 3
            val maxX = (w - pieceSize - margin).coerceAtLeast(minX)
            gapX = minX + random.nextInt(maxX - minX + 1)
            gapY = margin + random.nextInt((h - pieceSize - 2 * margin).coerceAtLeast(0) + 1)
            piece = Bitmap.createBitmap(bitmap, gapX, gapY, pieceSize, pieceSize)
        }

        private fun randomColor(): Int = Color.rgb(60 + random.nextInt(180), 60 + random.nextInt(180), 60 + random.nextInt(180))

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val pic = picture ?: return
            val cut = piece ?: return
            canvas.drawBitmap(pic, 0f, 0f, null)
            paint.style = Paint.Style.FILL
            paint.color = Color.argb(150, 0, 0, 0)
            canvas.drawRect(RectF(gapX.toFloat(), gapY.toFloat(), (gapX + pieceSize).toFloat(), (gapY + pieceSize).toFloat()), paint)
            canvas.drawBitmap(cut, pieceX, gapY.toFloat(), null)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2 * density
            paint.color = Color.WHITE
            canvas.drawRect(RectF(pieceX, gapY.toFloat(), pieceX + pieceSize, (gapY + pieceSize).toFloat()), paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!draggable) {
                return false
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val onPiece = event.x in pieceX..(pieceX + pieceSize) &&
                        event.y in gapY.toFloat()..(gapY + pieceSize).toFloat()
                    if (!onPiece) {
                        return false
                    }
                    dragOffset = event.x - pieceX
                    startMove()
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> if (dragOffset >= 0) {
                    pieceX = (event.x - dragOffset).coerceIn(0f, (width - pieceSize).coerceAtLeast(0).toFloat())
                    invalidate()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragOffset >= 0) {
                    dragOffset = -1f
                    onRelease?.invoke()
                }
            }
            return true
        }
    }
}

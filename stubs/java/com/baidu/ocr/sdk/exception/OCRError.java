/* Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.exception.OCRError), not served by any
 * registry: the error an OCR request answers with. */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OCRError[" + errorCode + "]: " + getMessage();
    }
}

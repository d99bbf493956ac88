/* Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.Word), not served by any registry:
 * the text read for one field. */
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return String.valueOf(words);
    }
}

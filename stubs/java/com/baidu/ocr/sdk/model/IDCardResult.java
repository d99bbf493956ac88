/* Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardResult), not served by any
 * registry: the fields read from the front of an ID card. */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final Word name;
    private final Word gender;
    private final Word birthday;
    private final Word address;
    private final Word idNumber;

    public IDCardResult(Word name, Word gender, Word birthday, Word address, Word idNumber) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}

/*
 * Holds thirty-two independent String values, txt1 to txt32, with no logic between them. An
 * instance is filled in one of two ways: in one call through the thirty-two-argument constructor,
 * or field by field through the setters after the empty constructor. The values are read back
 * through the matching getters. No method checks, trims or converts a value, and no field depends
 * on another, so the object is only as complete as whatever the caller stored.
 */
package com.welnovik.drabetor_vender.model;

public class Order_method {
    /**
     * None of the thirty-two fields has an initializer, so each stays null until the full
     * constructor or its own setter assigns it. A getter on an unset field returns null, not an
     * empty string.
     */
    private String
            txt1, txt2, txt3, txt4, txt5, txt6, txt7 , txt8, txt9, txt10, txt11,
            txt12, txt13 , txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22,
            txt23, txt24 , txt25, txt26, txt27, txt28, txt29, txt30, txt31, txt32;

    /**
     * Leaves every field null, so the caller must use a setter for each value it needs, since
     * nothing else fills them.
     */
    public Order_method() {
    }

    /**
     * Each getter hands back the stored reference unchanged. The getters, like the setters below,
     * are laid out in string order rather than numeric order, so txt10 through txt19 come before
     * txt2. Find a given index by its name, not by its position in the file.
     */
    public String gettxt1() {
        return txt1;
    }

    public String gettxt10() {
        return txt10;
    }

    public String gettxt11() {
        return txt11;
    }

    public String gettxt12() {
        return txt12;
    }

    public String gettxt13() {
        return txt13;
    }

    public String gettxt14() {
        return txt14;
    }

    public String gettxt15() {
        return txt15;
    }

    public String gettxt16() {
        return txt16;
    }

    public String gettxt17() {
        return txt17;
    }

    public String gettxt18() {
        return txt18;
    }

    public String gettxt19() {
        return txt19;
    }

    public String gettxt2() {
        return txt2;
    }

    public String gettxt20() {
        return txt20;
    }

    public String gettxt21() {
        return txt21;
    }

    public String gettxt22() {
        return txt22;
    }

    public String gettxt23() {
        return txt23;
    }

    public String gettxt24() {
        return txt24;
    }

    public String gettxt25() {
        return txt25;
    }

    public String gettxt26() {
        return txt26;
    }

    public String gettxt27() {
        return txt27;
    }

    public String gettxt28() {
        return txt28;
    }

    public String gettxt29() {
        return txt29;
    }

    public String gettxt3() {
        return txt3;
    }

    public String gettxt30() {
        return txt30;
    }

    public String gettxt31() {
        return txt31;
    }

    public String gettxt32() {
        return txt32;
    }

    public String gettxt4() {
        return txt4;
    }

    public String gettxt5() {
        return txt5;
    }

    public String gettxt6() {
        return txt6;
    }

    public String gettxt7() {
        return txt7;
    }

    public String gettxt8() {
        return txt8;
    }

    public String gettxt9() {
        return txt9;
    }

    /**
     * Each setter replaces one field with the argument as given, including null or an empty
     * string, and touches no other field.
     */
    public void settxt1(String txt1) {
        this.txt1 = txt1;
    }

    public void settxt10(String txt10) {
        this.txt10 = txt10;
    }

    public void settxt11(String txt11) {
        this.txt11 = txt11;
    }

    public void settxt12(String txt12) {
        this.txt12 = txt12;
    }

    public void settxt13(String txt13) {
        this.txt13 = txt13;
    }

    public void settxt14(String txt14) {
        this.txt14 = txt14;
    }

    public void settxt15(String txt15) {
        this.txt15 = txt15;
    }

    public void settxt16(String txt16) {
        this.txt16 = txt16;
    }

    public void settxt17(String txt17) {
        this.txt17 = txt17;
    }

    public void settxt18(String txt18) {
        this.txt18 = txt18;
    }

    public void settxt19(String txt19) {
        this.txt19 = txt19;
    }

    public void settxt2(String txt2) {
        this.txt2 = txt2;
    }

    public void settxt20(String txt20) {
        this.txt20 = txt20;
    }

    public void settxt21(String txt21) {
        this.txt21 = txt21;
    }

    public void settxt22(String txt22) {
        this.txt22 = txt22;
    }

    public void settxt23(String txt23) {
        this.txt23 = txt23;
    }

    public void settxt24(String txt24) {
        this.txt24 = txt24;
    }

    public void settxt25(String txt25) {
        this.txt25 = txt25;
    }

    public void settxt26(String txt26) {
        this.txt26 = txt26;
    }

    public void settxt27(String txt27) {
        this.txt27 = txt27;
    }

    public void settxt28(String txt28) {
        this.txt28 = txt28;
    }

    public void settxt29(String txt29) {
        this.txt29 = txt29;
    }

    public void settxt3(String txt3) {
        this.txt3 = txt3;
    }

    public void settxt30(String txt30) {
        this.txt30 = txt30;
    }

    public void settxt31(String txt31) {
        this.txt31 = txt31;
    }

    public void settxt32(String txt32) {
        this.txt32 = txt32;
    }

    public void settxt4(String txt4) {
        this.txt4 = txt4;
    }

    public void settxt5(String txt5) {
        this.txt5 = txt5;
    }

    public void settxt6(String txt6) {
        this.txt6 = txt6;
    }

    public void settxt7(String txt7) {
        this.txt7 = txt7;
    }

    public void settxt8(String txt8) {
        this.txt8 = txt8;
    }

    public void settxt9(String txt9) {
        this.txt9 = txt9;
    }

    /**
     * Arguments are positional and all of type String, so the compiler cannot catch two swapped
     * values. For example, passing the value meant for txt10 as the ninth argument stores it in
     * txt9. Unlike the string-sorted accessors above, the parameters run in numeric order, txt1
     * first and txt32 last.
     */
    public Order_method(String txt1, String txt2, String txt3, String txt4, String txt5, String txt6, String txt7,
                    String txt8, String txt9, String txt10, String txt11, String txt12, String txt13, String txt14,
                    String txt15, String txt16, String txt17, String txt18, String txt19, String txt20, String txt21,
                    String txt22, String txt23, String txt24, String txt25, String txt26, String txt27, String txt28,
                    String txt29, String txt30, String txt31, String txt32) {
        // The this. prefix is needed on every assignment because each parameter has the same name
        // as its field. Without it the parameter would be assigned to itself and the field would
        // stay null.
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txt4 = txt4;
        this.txt5 = txt5;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.txt9 = txt9;
        this.txt10 = txt10;
        this.txt11 = txt11;
        this.txt12 = txt12;
        this.txt13 = txt13;
        this.txt14 = txt14;
        this.txt15 = txt15;
        this.txt16 = txt16;
        this.txt17 = txt17;
        this.txt18 = txt18;
        this.txt19 = txt19;
        this.txt20 = txt20;
        this.txt21 = txt21;
        this.txt22 = txt22;
        this.txt23 = txt23;
        this.txt24 = txt24;
        this.txt25 = txt25;
        this.txt26 = txt26;
        this.txt27 = txt27;
        this.txt28 = txt28;
        this.txt29 = txt29;
        this.txt30 = txt30;
        this.txt31 = txt31;
        this.txt32 = txt32;
    }
}

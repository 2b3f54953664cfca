/*
 * Holds an order row as eighteen numbered text slots plus a load-board flag, all plain Strings
 * with no Gson annotations or checks. Either the no-argument constructor leaves every slot null
 * for the setters to fill, or the nineteen-argument constructor fills all the slots at once, in
 * parameter order. Each slot has a get and a set method spelled with lowercase "txt", and each
 * simply returns or stores the value. The class does not define what a slot means, so the code
 * that builds an instance and the code that reads it must agree on which slot holds what. Because
 * there are no @SerializedName annotations, Gson, if it is used on this class, takes the field
 * names themselves as JSON keys.
 */
package com.welnovik.drabetor_vender.model;

public class MyOrder_method {

    /**
     * The slots are interchangeable Strings, so the compiler cannot catch a value put in the wrong
     * slot.
     */
    private String txt1;
    private String txt2;
    private String txt3;
    private String txt4;
    private String txt5;
    private String txt6;
    private String txt7;
    private String txt8;
    private String txt9;
    private String txt10;
    private String txt11;
    private String txt12;
    private String txt13;
    private String txt14;
    private String txt15;
    private String txt16;
    private String txt17;
    private String txt18;
    /**
     * The flag is text rather than a boolean, so callers compare strings, and an unset flag is
     * null.
     */
    private String IsloadBoardorder;

    /**
     * Every field starts as null until a setter or the other constructor assigns it.
     */
    public MyOrder_method() {
    }

    public String getIsloadBoardorder() {
        return IsloadBoardorder;
    }
    public String gettxt1() {
        return txt1;
    }
    /**
     * The methods follow text order, so txt10 to txt18 appear before txt2.
     */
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
    public String gettxt2() {
        return txt2;
    }

    public String gettxt3() {
        return txt3;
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
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
    public void setIsloadBoardorder(String IsloadBoardorder) {
        this.IsloadBoardorder = IsloadBoardorder;
    }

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

    public void settxt2(String txt2) {
        this.txt2 = txt2;
    }

    public void settxt3(String txt3) {
        this.txt3 = txt3;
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
     * Each argument goes to the slot with the same number, and the nineteenth sets the flag; for
     * example, passing "A" first makes gettxt1() return "A". Since every parameter is a String,
     * swapping two arguments still compiles but stores them in each other's slots.
     */
    public MyOrder_method(String txt1, String txt2, String txt3, String txt4, String txt5, String txt6, String txt7, String txt8, String txt9, String txt10, String txt11, String txt12, String txt13, String txt14, String txt15, String txt16, String txt17, String txt18, String isloadBoardorder) {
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
        // The parameter starts lowercase and the field uppercase, so the two names are distinct.
        this.IsloadBoardorder = isloadBoardorder;
    }
}

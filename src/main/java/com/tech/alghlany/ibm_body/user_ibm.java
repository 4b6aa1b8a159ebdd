/*
 * Holds one stored record as five strings (name, date, weight, height and BMI), which showList
 * fills from a cursor and UserAdapter reads through the getters.
 */
package com.tech.alghlany.ibm_body;

public class user_ibm {

    //عشان اسمي الصفحة الجديدة هنا ماذا ستظهر في الارابي
    String name;
    String dat;
    String whit;
    String hight;
    String ibm;

    /**
     * Parameter order is name, date, weight, height, BMI; callers must follow it, since all five
     * are Strings and a swapped call still compiles.
     */
    public user_ibm(String name, String dat, String whit, String hight, String ibm) {
        this.name = name;
        this.dat = dat;
        this.whit = whit;
        this.hight = hight;
        this.ibm = ibm;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDat() {
        return dat;
    }

    public void setDat(String dat) {
        this.dat = dat;
    }

    public String getWhit() {
        return whit;
    }

    public void setWhit(String whit) {
        this.whit = whit;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public String getIbm() {
        return ibm;
    }

    public void setIbm(String ibm) {
        this.ibm = ibm;
    }
}

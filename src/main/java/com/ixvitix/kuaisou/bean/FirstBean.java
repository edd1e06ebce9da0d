/*
 * Holds two values, a string and an int total of pages, each read and written through a plain
 * getter and setter pair.
 */
package com.ixvitix.kuaisou.bean;

public class FirstBean
{
    String feidians;
    int totalpage;

    public String getFeidians()
    {
        return feidians;
    }

    public void setFeidians(String feidians)
    {
        this.feidians = feidians;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

}

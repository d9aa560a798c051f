/*
 * Carries six strings passed around together as one entry: user id, game id, game date, points
 * value, str_tool and value. The constructor assigns each one, and plain getters and setters read
 * or replace them without checks, so nulls and empty strings are kept as given. Its fields match
 * MultipleBidPlaceModel except that it has no session.
 */
package com.example.milangame.Retrofit.Model;

public class StarLineMultipleBidPlaceModel {

    /**
     * All values are kept as Strings, including points and date; conversion is left to whoever
     * consumes them.
     */
    String str_userid, str_gameid,str_gamedate,tv_pointsvalue,str_tool,value;

    /**
     * All six parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public StarLineMultipleBidPlaceModel(String str_userid, String str_gameid, String str_gamedate, String tv_pointsvalue, String str_tool, String value) {
        this.str_userid = str_userid;
        this.str_gameid = str_gameid;
        this.str_gamedate = str_gamedate;
        this.tv_pointsvalue = tv_pointsvalue;
        this.str_tool = str_tool;
        this.value = value;
    }

    public String getStr_userid() {
        return str_userid;
    }

    public void setStr_userid(String str_userid) {
        this.str_userid = str_userid;
    }

    public String getStr_gameid() {
        return str_gameid;
    }

    public void setStr_gameid(String str_gameid) {
        this.str_gameid = str_gameid;
    }

    public String getStr_gamedate() {
        return str_gamedate;
    }

    public void setStr_gamedate(String str_gamedate) {
        this.str_gamedate = str_gamedate;
    }

    public String getTv_pointsvalue() {
        return tv_pointsvalue;
    }

    public void setTv_pointsvalue(String tv_pointsvalue) {
        this.tv_pointsvalue = tv_pointsvalue;
    }

    public String getStr_tool() {
        return str_tool;
    }

    public void setStr_tool(String str_tool) {
        this.str_tool = str_tool;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

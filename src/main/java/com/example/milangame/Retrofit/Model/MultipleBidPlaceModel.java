/*
 * Carries seven strings that are passed around together as one entry: user id, game id, game date,
 * points value, str_tool, session and value. The constructor sets all seven, and each has a getter
 * and setter that read or replace it as given. No step validates them, so null or empty values are
 * stored unchanged. It matches StarLineMultipleBidPlaceModel except for the added session field.
 */
package com.example.milangame.Retrofit.Model;

public class MultipleBidPlaceModel {

    /**
     * Every field is a String, including the points value and date, so any numeric or date parsing
     * falls to the code that reads them.
     */
    String str_userid, str_gameid,str_gamedate,tv_pointsvalue,str_tool,session,value;

    /**
     * Arguments bind to fields in declaration order; since all seven are Strings, passing two in
     * the wrong order still compiles but silently swaps their values.
     */
    public MultipleBidPlaceModel(String str_userid, String str_gameid, String str_gamedate, String tv_pointsvalue, String str_tool, String session, String value) {
        this.str_userid = str_userid;
        this.str_gameid = str_gameid;
        this.str_gamedate = str_gamedate;
        this.tv_pointsvalue = tv_pointsvalue;
        this.str_tool = str_tool;
        // session is the one field this class has that StarLineMultipleBidPlaceModel lacks.
        this.session = session;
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

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Holds a dialog choice in four private fields reached through getters and setters: an int type
 * plus projectgroupname, leaseId and shenfen strings.
 */
package com.zaltetra.beautyHomemhj.bean.EventBasBean;

public class HomeDialogBean {
    /**
     * Nothing limits type to 0–2, and a fresh bean reads 0.
     */
    private  int type;  //0 表示选小区 1 表示选租赁 2 表示确认授权

    private  String projectgroupname;
    private String leaseId;
    private  String shenfen;

    public String getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(String leaseId) {
        this.leaseId = leaseId;
    }

    public String getProjectgroupname() {
        return projectgroupname;
    }

    public void setProjectgroupname(String projectgroupname) {
        this.projectgroupname = projectgroupname;
    }

    public String getShenfen() {
        return shenfen;
    }

    public void setShenfen(String shenfen) {
        this.shenfen = shenfen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.telvozo.access.entity;

/**
 * 一个已开门的门禁设备
 */
public class TelvozoGateInfo {

    public final String mac;
    public final String name;

    public TelvozoGateInfo(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }
}

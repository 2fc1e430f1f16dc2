/*
 * Holds a single private inspector id, reached only through its getter and setter.
 */
package com.zaltetra.beautyHomemhj.bean;

public class CaptureBean {
    private int inspector_id;
    public int getInspector_id() {
        return inspector_id;
    }

    public void setInspector_id(int inspector_id) {
        this.inspector_id = inspector_id;
    }
}

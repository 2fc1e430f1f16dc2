/*
 * Callback that receives the entered text once a search is confirmed.
 */
package com.zaltetra.base.inter;

public interface SeacherOKInterface {
    void OnSeacherSuccess(String inputText);
}

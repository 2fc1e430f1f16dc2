/*
 * Callback pair reporting whether saving an image succeeded or failed.
 */
package com.zaltetra.base.inter;

public interface Save_Local_Interface {
    void OnSaveImageSuccess();
    void OnSaveImageError();
}

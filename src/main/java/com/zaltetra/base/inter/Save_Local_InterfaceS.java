/*
 * Image save callback that passes the saved File on success or signals failure.
 */
package com.zaltetra.base.inter;

import java.io.File;

public interface Save_Local_InterfaceS {
    void OnSaveImageFileSuccess(File file);
    void OnSaveImageError();
}

// Small replacement for CardLib's ReItemTouchHelper, written for this project: the app only declares a field of this type and never builds one.
package com.lin.cardlib.utils;

public class ReItemTouchHelper {
}

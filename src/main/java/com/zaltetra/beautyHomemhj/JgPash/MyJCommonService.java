/*
 * Empty subclass of the push library's JCommonService, inheriting all its behaviour.
 */
package com.zaltetra.beautyHomemhj.JgPash;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}

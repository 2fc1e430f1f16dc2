package com.zaltetra.beautyHomemhj.tools;

// 商城首页卡片的设置（Shap_Fragment 中声明）
public class MyCardSetting {
}

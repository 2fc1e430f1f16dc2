/*
 * Holds two public string lists, imgs and tips, both null until assigned.
 */
package com.zaltetra.beautyHomemhj.bean.Model;

import java.util.List;

public class BannerModel {

    public List<String> imgs;
    public List<String> tips;
}

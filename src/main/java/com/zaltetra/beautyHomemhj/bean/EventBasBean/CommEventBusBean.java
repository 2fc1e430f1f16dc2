/*
 * Carries a mix of values in one object of public fields with no methods: text, topic and huifu
 * ids and names, a web URL, the owner, WuYe and consignor beans, the Add*ListInfoBean lists, and
 * int fields check_home_info, selet_position and home_id. Unset ints read 0 and references read
 * null.
 */
package com.zaltetra.beautyHomemhj.bean.EventBasBean;

import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetListInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.ConsignorInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.OwnerInfoBean;
import com.zaltetra.beautyHomemhj.bean.CheckHome.WuYeInfoBean;

public class CommEventBusBean {
    public String contentzhantie;
    public  int topic_id;
    public  String topic_name;
    public int huifu_id;
    public  String huifu_name;
    public  String web_url;
    public  OwnerInfoBean ownerInfoBean;
    public WuYeInfoBean wuYeInfoBean;
    public  ConsignorInfoBean consignorInfoBean;
    public AddHomeListInfoBean addHomeListInfoBean;
    public AddPetListInfoBean addPetListInfoBean;
    public AddCarListInfoBean addCarListInfoBean;
    public  int check_home_info;
    public  int selet_position;
    public  int home_id;
    public  String home_names;
}

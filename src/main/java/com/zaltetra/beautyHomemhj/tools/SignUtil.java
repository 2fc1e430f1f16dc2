/*
 * Produces a request signature: parameter names are sorted ascending, each name is followed by its
 * value, the secret is placed at both ends and the result is hashed with SHA-1 into lowercase hex.
 * For example, {b=2, a=1} with secret s gives the input "sa1b2s" and a 40-character hex string.
 */
package com.zaltetra.beautyHomemhj.tools;

import com.blankj.utilcode.util.StringUtils;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/*
 * 签名类
 */
public class SignUtil {

    /**
     * 签名
     * @param paramsMap 参数Map集合
     * @param appSecret 签名key
     */
    public static String  SHA1(Map<String, Object> paramsMap, String appSecret) throws DigestException {
        String orderByLexicographic = getOrderByLexicographic(paramsMap, appSecret);
        String hex = null;
        try {
            //解析成16进制输出
            //1.Hash对象
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            //2.逻辑处理完成参数
            byte[] bytes = orderByLexicographic.getBytes();
            //3.进行hash算法处理
            digest.update(bytes);
            // getBytes() uses the platform default charset, so non-ASCII values are hashed in that
            // encoding.
            byte[] hashBytes = digest.digest();
            StringBuffer sb = new StringBuffer();
            //4.转换为16进制输出
            for (int i = 0; i < hashBytes.length; i++) {
                // Masking turns the signed byte into a value from 0 to 255, and a single hex digit
                // is padded, e.g. 10 becomes "0a", so each byte takes two characters.
                int j = hashBytes[i] & 0xFF;
                //输出两位
                String hexString = Integer.toHexString(j);
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
            hex = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A missing SHA-1 provider surfaces as the declared DigestException rather than an
            // unchecked error.
            throw new DigestException("签名错误！");
        }
        return hex;
    }

    /**
     * 根据参数名字典序排序后拼接签名字符串
     * @param paramsMap
     * @param appSecret
     */
    private static String getOrderByLexicographic(Map<String, Object> paramsMap, String appSecret) {
        //获取参数名
        List<String> paramsName = getParamsName(paramsMap);
        //对参数名字典序排序
        List<String> paramsName2 = lexicographicOrder(paramsName);
        //拼接签名字符串
        return splitParams(paramsName2, paramsMap, appSecret);
    }

    /**
     * 获取参数名
     * @param paramsMap
     */
    private static List<String> getParamsName(Map<String, Object> paramsMap) {
        List<String> paramsNameToList = new ArrayList<>();
        //遍历map
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            paramsNameToList.add(key);
        }
        return paramsNameToList;
    }

    /**
     * 参数名字典排序
     * @param paramsNameToList
     */
    private static List<String> lexicographicOrder(List<String> paramsNameToList) {
        //升序
        Collections.sort(paramsNameToList);
        // Sorts the list in place in String natural order, which is case-sensitive, so uppercase
        // names come before lowercase ones.
        return paramsNameToList;
    }

    /**
     * 拼接字符串
     * @param paramsNameToList
     * @param paramsMap
     * @param appSign
     */
    private static String splitParams(List<String> paramsNameToList, Map<String, Object> paramsMap,String appSign) {
        //拼接
        StringBuilder sb = new StringBuilder();
        // An empty or null secret is left out at both ends, so only names and values are hashed.
        if (!StringUtils.isEmpty(appSign)) {
            sb.append(appSign);
        }
        for (String paramInMap : paramsNameToList) {
            sb.append(paramInMap);
            // Each name is found by scanning all entries; keys are unique, so exactly one value is
            // appended, and a null value appends the text null.
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                String key = entry.getKey();
                if (paramInMap.equals(key)) {
                    sb.append(entry.getValue());
                }
            }
        }
        if (!StringUtils.isEmpty(appSign)) {
            sb.append(appSign);
        }
        return sb.toString();
    }

}

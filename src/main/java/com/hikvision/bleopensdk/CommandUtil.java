/*
 * Builds the byte command for an access request: a fixed three-byte header, a role byte, a length
 * byte, AES/CBC-encrypted content and a one-byte additive checksum. The AES key comes from mixing
 * a 16-byte project key with a 4-byte number. setProjectId can replace the project key, so it must
 * run before generateAesKey for the new key to take effect. createCommandRequest receives the key
 * as a parameter and passes it to encrypt. A separate check recognises scan records of the
 * supported device by their length and two bytes.
 */
package com.hikvision.bleopensdk;

import android.text.TextUtils;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成开门命令的工具类
 */

final class CommandUtil {

  private final static String TAG = "CommandUtil";

  /**
   * Header copied to the start of every command. Its length of 3 fixes the offsets of the role
   * byte (3), the length byte (4) and the ciphertext (5 onward).
   */
  private static final byte[] ALWAYS_COMMAND_DATA = {0x24, 0x00, 0x00};

  /**
   * 定制单号
   */
  private static byte[] ORIGINAL_KEY = {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R', 'K', 'E', 'Y', '0', '0'};
  /**
   * 密匙本体
   */
  public static byte[] ORIGINAL_NUMBER = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
  /**
   * 加密算法的iv值
   */
  private static String iv = "1234567890abcdef";

  public CommandUtil() {
  }

  /**
   * 注入定制单号
   */
  protected static void setProjectId(String projectNumber) {

    if (TextUtils.isEmpty(projectNumber)) {
      LogUtils.deBug("定制单号为空");
      return;
    }
    // getBytes uses the platform default charset, so the 16 checked below counts encoded bytes,
    // not characters. A 16-character id with multibyte characters is therefore ignored, and the
    // previous key stays.
    byte[] projectNumbers = projectNumber.getBytes();
    if (projectNumbers.length != 16) {
      LogUtils.deBug("定制单号长度不对");
      return;
    }
    ORIGINAL_KEY = new byte[projectNumbers.length];
    System.arraycopy(projectNumbers, 0, ORIGINAL_KEY, 0, projectNumbers.length);
  }

  /**
   * 根据定制单号和密匙本体计算出真正的密匙
   */
  public static byte[] generateAesKey() {

    // Each 4-byte group of the project key is combined with the four number bytes by a different
    // operation: AND with byte 0, add byte 1 (wrapping to 8 bits), OR with byte 2, XOR with byte
    // 3. For example, key bytes 0x12,0x34,0x56,0x78 and number bytes 0x0F,0x01,0x80,0xFF give
    // 0x02,0x35,0xD6,0x87.
    byte[] rightKeys = new byte[16];
    //计算真正的密匙
    for (int i = 0; i < 4; i++) {
      rightKeys[i * 4] = (byte) (ORIGINAL_KEY[i * 4] & ORIGINAL_NUMBER[0]);
      rightKeys[i * 4 + 1] = (byte) (ORIGINAL_KEY[i * 4 + 1] + ORIGINAL_NUMBER[1]);
      rightKeys[i * 4 + 2] = (byte) (ORIGINAL_KEY[i * 4 + 2] | ORIGINAL_NUMBER[2]);
      rightKeys[i * 4 + 3] = (byte) (ORIGINAL_KEY[i * 4 + 3] ^ ORIGINAL_NUMBER[3]);
    }
    return rightKeys;
  }

  /**
   * 生成请求开门的指令
   *
   * @param AESKey   秘钥
   * @param content  权限内容
   * @param isOwner  是否业主，true是业主，false是访客
   */
  public static byte[] createCommandRequest(byte[] AESKey, String content, boolean isOwner) {


    //加密内容不超过32位，在这里提前拦截
    if (!TextUtils.isEmpty(content) && content.getBytes().length > 31){
      // Content longer than 31 encoded bytes is refused, and the caller gets null instead of a
      // command.
      Log.d(TAG, "createCommandRequest: 权限内容超过长度");
      return null;
    }

    // Next write position in command, advanced after the header and after each single byte.
    int index = 0;
    //总共指令的长度
    byte[] command = new byte[ALWAYS_COMMAND_DATA.length + 1 + 2 + 32];

    //填充指令头部
    byte[] result = ALWAYS_COMMAND_DATA;
    System.arraycopy(result, 0, command, 0, result.length);
    index += result.length;


    //填充后续参数
    if (isOwner) {
      // Role byte: 0x00 for an owner, 0x01 otherwise.
      command[index] = 0x00;
    } else {
      command[index] = 0x01;
    }
    index++;

    if (!TextUtils.isEmpty(content)){
      byte[] contentData = content.getBytes();
      // encrypt zero-pads to a multiple of 16, so 1 to 16 bytes of content give 16 bytes of
      // ciphertext and 17 to 31 give 32.
      result = encrypt(contentData, AESKey);
    }else {
      result = new byte[0];
    }
    // A null from failed encryption becomes an empty payload, so the command is still built, with
    // length byte 0 and no ciphertext.
    if (result == null || result.length > 32) {
      Log.d(TAG, "createCommandRequest: 加密数据不正确");
      result = new byte[0];
    }
    command[index] = (byte) result.length;
    index++;

    // Ciphertext starts at offset 5, right after the length byte.
    System.arraycopy(result, 0, command, index, result.length);

    // The checksum is the low byte of the sum of the first result.length + 5 bytes (header, role,
    // length, ciphertext). For example, an owner command with empty content sums 0x24 and becomes
    // 24 00 00 00 00 24.
    int len = 0;
    for (int i = 0; i < result.length + 5; i++) {
      len += command[i];
    }
    command[result.length + 5] = (byte) (len & 0xff);

    // Trims the 38-byte buffer to the bytes actually used: 6 with no content, 38 with 32 bytes of
    // ciphertext.
    byte[] temCommand = new byte[result.length + 5 + 1];
    System.arraycopy(command, 0, temCommand, 0, temCommand.length);

    return temCommand;
  }


  /**
   * AES加密
   *
   * @param data 待加密内容
   * @param keys 加密密钥
   * @return 返回加密后的数据
   */
  public static byte[] encrypt(byte[] data, byte[] keys) {
    try {
      // NoPadding means the method pads by hand with zero bytes up to the 16-byte AES block, so 20
      // bytes of data become 32.
      Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
      int blockSize = cipher.getBlockSize();// 获取加密块大小
      int length = data.length;// 获取内容长度
      if (length % blockSize != 0) {// 计算分块
        length = length + (blockSize - (length % blockSize));
      }
      byte[] plaintext = new byte[length];
      System.arraycopy(data, 0, plaintext, 0, data.length);// 复制内容到plaintext
      // AES accepts only 16, 24 or 32 key bytes. Any other length makes init throw, which is
      // caught below and ends in null. Empty data yields an empty ciphertext.
      SecretKeySpec secretKeySpec = new SecretKeySpec(keys, "AES");
      IvParameterSpec iVParameterSpec = new IvParameterSpec(iv.getBytes());
      cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iVParameterSpec);
      return cipher.doFinal(plaintext);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // null signals any failure, such as a missing cipher, a bad key length or null data.
    return null;
  }

  /**
   * 判断扫描记录是否属于支持的蓝牙门禁设备
   */
  public static boolean isDeviceHik(byte[] scanRecord) {
    // A record is accepted only if it is exactly 30 bytes long with byte 1 equal to 0x01 and byte
    // 2 equal to 0x06. Null and every other record are rejected.
    if (scanRecord != null && scanRecord.length == 30) {
      if (scanRecord[1] == 0x01 && scanRecord[2] == 0x06) {
        return true;
      }
    }
    return false;
  }

}

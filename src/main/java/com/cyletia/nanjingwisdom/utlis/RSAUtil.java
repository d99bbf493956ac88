/*
 * Wraps JCA RSA operations around keys passed as Base64 text. restorePublicKey and
 * restorePrivateKey turn X.509 and PKCS#8 key text into key objects, and nearly every other method
 * starts from one of them. Signing and verifying use SHA256withRSA over UTF-8 bytes. Encryption
 * uses RSA/ECB/PKCS1Padding, either in one doFinal call (cipherEncrypt, cipherDecrypt) or split
 * into chunks of MAX_ENCRYPT_BLOCK plaintext bytes or MAX_DECRYPT_BLOCK ciphertext bytes, with the
 * results joined in order. Wherever ciphertext is passed or returned as a String, it is Base64
 * text. formatSignData and formatSignDataByKeys build a sorted key=value string joined by &.
 */
package com.cyletia.nanjingwisdom.utlis;

import com.lorvinix.util.Base64Utils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RSA安全编码组件
 */
public class RSAUtil {
    public static final String KEY_ALGORITHM = "RSA";

    public static final String SHA2_SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * With ECB each doFinal is one independent RSA block, and PKCS#1 v1.5 padding takes 11 bytes,
     * so a 256-byte modulus (2048-bit key) holds at most 245 plaintext bytes; the two block
     * constants fit only that key size.
     */
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 分段加密时每段的最大长度
     */
    private static final int MAX_ENCRYPT_BLOCK = 245;

    /**
     * 分段解密时每段的最大长度
     */
    private static final int MAX_DECRYPT_BLOCK = 256;

    /**
     * 用私钥对信息生成数字签名
     *
     * @param data       待签名数据
     * @param privateKey 私钥
     * @return Base64编码的数字签名
     */
    public static String signature(String privateKey, String data)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            InvalidKeyException, SignatureException, UnsupportedEncodingException {
        PrivateKey key = restorePrivateKey(privateKey);
        Signature dsa = Signature.getInstance(SHA2_SIGNATURE_ALGORITHM);
        dsa.initSign(key);
        // The data is signed as UTF-8 bytes, and signatureVerify hashes the same encoding, so the
        // two agree for any text.
        dsa.update(data.getBytes("UTF-8"));
        byte[] signature = dsa.sign();
        return Base64Utils.INSTANCE.encode(signature).toString();
    }

    public static boolean signatureVerify(String pubKey, String srcData, String signature)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            InvalidKeyException, SignatureException, UnsupportedEncodingException {
        PublicKey key = restorePublicKey(pubKey);
        Signature dsa = Signature.getInstance(SHA2_SIGNATURE_ALGORITHM);
        dsa.initVerify(key);
        dsa.update(srcData.getBytes("UTF-8"));
        // A signature that does not match gives false, but one that cannot be decoded or has the
        // wrong form can throw SignatureException instead.
        byte[] signatrue = Base64Utils.INSTANCE.decode(signature.toCharArray());
        return dsa.verify(signatrue);
    }

    public static PublicKey restorePublicKey(String pubKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] keyBytes = Base64Utils.INSTANCE.decode(pubKey.toCharArray());
        // The decoded bytes must be a DER SubjectPublicKeyInfo, the form PublicKey.getEncoded()
        // gives for RSA keys; any other form makes generatePublic throw InvalidKeySpecException.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(x509KeySpec);

    }

    /**
     * RestorePrivateKeyPKCS8 还原私钥的PKCS8处理
     */
    public static PrivateKey restorePrivateKey(String priKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] keyBytes = Base64Utils.INSTANCE.decode(priKey.toCharArray());

        // The decoded bytes must be PKCS#8 PrivateKeyInfo; a bare PKCS#1 RSAPrivateKey structure
        // is rejected with InvalidKeySpecException.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        return keyFactory.generatePrivate(pkcs8KeySpec);
    }

    public static String cipherEncrypt(String pubKey, String srcData) throws Exception {
        PublicKey key = restorePublicKey(pubKey);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // A single doFinal with no chunking, so the UTF-8 input may be at most 245 bytes for a
        // 2048-bit key; longer input makes doFinal throw.
        byte[] output = cipher.doFinal(srcData.getBytes("UTF-8"));
        return Base64Utils.INSTANCE.encode(output).toString();
    }

    public static String cipherDecrypt(String priKey, String srcData)
            throws Exception {
        PrivateKey key = restorePrivateKey(priKey);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The Base64 text must decode to exactly one RSA block; output from the chunked encrypt
        // methods that spans several blocks has to go through decryptByPrivateKey instead.
        byte[] output = cipher.doFinal(Base64Utils.INSTANCE.decode(srcData.toCharArray()));
        return new String(output, "UTF-8");
    }

    /**
     * 用私钥加密
     *
     * @param data       加密数据
     * @param privateKey 密钥
     * @throws Exception
     */
    public static byte[] encryptByPrivateKey(String privateKey, byte[] data)
            throws Exception {
        // 还原私钥
        PrivateKey key = restorePrivateKey(privateKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // Ciphertext made with the private key can be reversed only with the matching public key,
        // through decryptByPublicKey.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // 对数据分段加密
        int inputLen = data.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For example, 600 bytes gives offsets 0, 245 and 490 and chunks of 245, 245 and 110
        // bytes; with a 2048-bit key each chunk yields 256 bytes, for 768 bytes in all. Empty
        // input skips the loop and returns an empty array.
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                // doFinal resets the cipher to its initialised state, so the same Cipher encrypts
                // the next chunk without another init call.
                cache = cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset comes from the count of finished chunks, so every chunk except the last
            // starts a whole MAX_ENCRYPT_BLOCK after the previous one.
            offset = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryData = out.toByteArray();
        out.close();
        return encryData;
    }

    /**
     * 用私钥加密
     *
     * @param data       加密数据
     * @param privateKey 密钥
     * @throws Exception
     */
    public static String encryptByPrivateKey(String privateKey, String data)
            throws Exception {
        // 还原私钥
        PrivateKey key = restorePrivateKey(privateKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // The text is encrypted as UTF-8 bytes, and decryptByPublicKey(String,String) rebuilds the
        // string from UTF-8.
        byte[] data_temp = data.getBytes("UTF-8");
        // 对数据分段加密
        int inputLen = data_temp.length;
        int offset = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data_temp, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data_temp, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryData = out.toByteArray();
        out.close();
        // The joined blocks are Base64-encoded; decryptByPublicKey(String,String) decodes this
        // text before splitting it into blocks.
        return Base64Utils.INSTANCE.encode(encryData).toString();
    }

    /**
     * 用私钥解密
     *
     * @param encryptedData 加密数据
     * @param privateKey    密钥
     * @throws Exception
     */
    public static byte[] decryptByPrivateKey(String privateKey,
                                             byte[] encryptedData) throws Exception {
        // 还原私钥
        PrivateKey key = restorePrivateKey(privateKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // 对数据分段解密
        int inputLen = encryptedData.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The input must be a whole number of 256-byte blocks. For example, 768 bytes gives
        // offsets 0, 256 and 512 and three full chunks, while 300 bytes would leave a 44-byte last
        // chunk that doFinal cannot decrypt and throws on.
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encryptedData, offset, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(encryptedData, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryData = out.toByteArray();
        out.close();
        return decryData;
    }

    public static String decryptByPrivateKey(String privateKey,
                                             String encryptedData) throws Exception {
        // 还原私钥
        PrivateKey key = restorePrivateKey(privateKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // Takes Base64 text, such as the output of nthEncryptByPublicKey, and decodes it before
        // splitting it into blocks.
        byte[] encryptedData_temp = Base64Utils.INSTANCE.decode(encryptedData.toCharArray());
        // 对数据分段解密
        int inputLen = encryptedData_temp.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encryptedData_temp, offset,
                        MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(encryptedData_temp, offset,
                        inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryData = out.toByteArray();
        out.close();
        // trim() removes characters at or below U+0020 from both ends, so spaces or newlines at
        // the ends of the original plaintext do not survive the round trip.
        return new String(decryData, "UTF-8").trim();
    }

    /**
     * 用公钥加密
     *
     * @param data      加密数据
     * @param publicKey 密钥
     * @throws Exception
     */
    public static byte[] encryptByPublicKey(String publicKey, byte[] data)
            throws Exception {
        // 还原公钥
        PublicKey key = restorePublicKey(publicKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // Public-key ciphertext from this method is reversed by decryptByPrivateKey with the
        // matching private key.
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // 对数据分段加密
        int inputLen = data.length;
        int i = 0;
        int offset = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryData = out.toByteArray();
        out.close();
        return encryData;
    }

    /**
     * 用公钥加密，结果以Base64编码返回
     *
     * @param content   待加密的内容
     * @param publicKey 公钥
     * @throws Exception
     */
    public static String nthEncryptByPublicKey(String publicKey, String content) throws Exception {
        // 解码由base64编码的公钥
        byte[] pubKey = Base64Utils.INSTANCE.decode(publicKey.toCharArray());

        // 构造X509EncodedKeySpec对象
        X509EncodedKeySpec pkcs8KeySpec = new X509EncodedKeySpec(pubKey);

        // KEY_ALGORITHM 指定的加密算法
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

        // 取公钥对象
        PublicKey priKey = keyFactory.generatePublic(pkcs8KeySpec);

        // 加密
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // The key is rebuilt inline in the same way restorePublicKey does it.
        cipher.init(Cipher.ENCRYPT_MODE, priKey);

        // getBytes() with no argument uses the platform default charset, which is UTF-8 on
        // Android, so decryptByPrivateKey(String,String) reads it back correctly there.
        byte[] contentByte = content.getBytes();
        // 对数据分段加密
        int inputLen = contentByte.length;
        int i = 0;
        int offset = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(contentByte, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(contentByte, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_ENCRYPT_BLOCK;
        }
        out.toByteArray();
        out.close();

        // The joined blocks are encoded to Base64, ready for decryptByPrivateKey(String,String).
        return Base64Utils.INSTANCE.encode(out.toByteArray()).toString();
    }

    /**
     * Encrypts the same way as nthEncryptByPublicKey but takes UTF-8 explicitly and returns the
     * raw concatenated blocks, not Base64.
     */
    public static byte[] encryptByPublicKey(String publicKey, String srcData)
            throws Exception {
        // 还原公钥
        PublicKey key = restorePublicKey(publicKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] data_temp = srcData.getBytes("UTF-8");
        // 对数据分段加密
        int inputLen = data_temp.length;
        int i = 0;
        int offset = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data_temp, offset, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data_temp, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryData = out.toByteArray();
        out.close();
        return encryData;
    }

    /**
     * 用公钥解密
     *
     * @param encryptedData 加密数据
     * @param publicKey     密钥
     * @throws Exception
     */
    public static byte[] decryptByPublicKey(String publicKey,
                                            byte[] encryptedData) throws Exception {
        // 还原公钥
        PublicKey key = restorePublicKey(publicKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // Reverses encryptByPrivateKey(String, byte[]) block by block using the matching public
        // key.
        cipher.init(Cipher.DECRYPT_MODE, key);

        // 对数据分段解密
        int inputLen = encryptedData.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encryptedData, offset, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(encryptedData, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryData = out.toByteArray();
        out.close();
        return decryData;

    }

    public static String decryptByPublicKey(String publicKey,
                                            String encryptedData) throws Exception {
        // 还原公钥
        PublicKey key = restorePublicKey(publicKey);

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);

        // Decodes the Base64 text produced by encryptByPrivateKey(String,String) before the
        // 256-byte splitting.
        byte[] encryptedData_temp = Base64Utils.INSTANCE.decode(encryptedData.toCharArray());

        // 对数据分段解密
        int inputLen = encryptedData_temp.length;
        int offset = 0;
        int i = 0;
        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(encryptedData_temp, offset,
                        MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(encryptedData_temp, offset, inputLen
                        - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryData = out.toByteArray();
        out.close();
        // As in decryptByPrivateKey(String,String), trim() strips whitespace and control
        // characters from both ends of the result.
        return new String(decryData, "UTF-8").trim();
    }

    /**
     * Collects every top-level key, sorts them by UTF-16 code unit (so uppercase comes before
     * lowercase) and joins key=value pairs with &; for example {"b":"2","a":"x"} gives "a=x&b=2",
     * and an empty string value gives "a=".
     */
    public static String formatSignData(JSONObject msg) throws JSONException {
        String[] keyOfMsg = new String[msg.length()];
        int i = 0;
        // The array is sized by msg.length(), and keys() yields that many names, so every slot is
        // filled before sorting.
        for (Iterator it = msg.keys(); it.hasNext(); ) {
            keyOfMsg[i] = ((String) it.next());
            i++;
        }

        Arrays.sort(keyOfMsg);

        StringBuffer tmp_str = new StringBuffer("");
        for (String key : keyOfMsg) {
            tmp_str.append(key);
            tmp_str.append("=");
            tmp_str.append(msg.getString(key).isEmpty()?"":msg.getString(key));
            tmp_str.append("&");
        }
        // Drops the trailing &. For an empty object nothing was appended, so the index is -1 and
        // deleteCharAt throws StringIndexOutOfBoundsException.
        tmp_str.deleteCharAt(tmp_str.length() - 1);
        return tmp_str.toString();
    }

    public static String formatSignDataByKeys(String[] keys,JSONObject data) throws JSONException {
        // Sorts the caller's array in place, so the caller sees the new order. Only the listed
        // keys are used, and a key that is absent from data makes getString throw JSONException.
        if(keys!=null) Arrays.sort(keys);

        StringBuffer tmp_str = new StringBuffer("");
        for(String key:keys){
            tmp_str.append(key);
            tmp_str.append("=");
            tmp_str.append(data.getString(key).isEmpty()?"":data.getString(key));
            tmp_str.append("&");
        }
        // An empty keys array leaves the buffer empty, so this throws
        // StringIndexOutOfBoundsException, as in formatSignData.
        tmp_str.deleteCharAt(tmp_str.length() - 1);
        return tmp_str.toString();

    }

    public boolean checkSign(String resJson, String sign, String msg) {
        return false;
    }


}

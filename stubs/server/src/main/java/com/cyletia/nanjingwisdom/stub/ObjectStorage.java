/*
 * Stand-in for the picture storage the app uploads to (the Aliyun OSS service behind
 * utli/OssUploadUtils and App.ossInstance, which can't be had): objects kept in memory under
 * their keys. With the app's SP_OSS_ENDPOINT setting at this stand-in's address the OSS SDK sends
 * PUT //key (an endpoint given by IP address names the bucket in the Host header only); the app
 * reads a picture back at EnvironmentConstant.OSS_ENDPOINTL + key, the stand-in's address + key.
 */
package com.cyletia.nanjingwisdom.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** key -> the object's bytes. */
public final class ObjectStorage {
    private final Map<String, byte[]> objects = new HashMap<>();

    /** The object stored under the key, or null. */
    public byte[] get(String key) {
        return objects.get(key);
    }

    /** Keeps bytes under the key, as an upload would (seed files). */
    public void put(String key, byte[] bytes) {
        objects.put(key, bytes);
    }

    /**
     * Answers PUT (store), GET and HEAD (read back) of /key or //key; false for any other call.
     * The key is read from the request line as sent, since "//key" would parse as an authority.
     */
    boolean serve(HttpExchange exchange, byte[] body) throws IOException {
        String target = exchange.getRequestURI().toString().replaceFirst("[?#].*", "");
        String name = URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8).replaceFirst("^/+", "");
        if (name.isEmpty()) return false;
        String method = exchange.getRequestMethod();
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (method.equals("PUT")) {
            String md5 = exchange.getRequestHeaders().getFirst("Content-MD5");
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(body)))) {
                sendError(exchange, 400, "InvalidDigest");
                return true;
            }
            objects.put(name, body);
            exchange.getResponseHeaders().set("ETag", "\"" + hex(digest(body)) + "\"");
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            exchange.sendResponseHeaders(200, -1);
            return true;
        }
        if (!method.equals("GET") && !method.equals("HEAD")) return false;
        byte[] object = objects.get(name);
        if (object == null) {
            sendError(exchange, 404, "NoSuchKey");
            return true;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : object.length);
        if (method.equals("GET")) exchange.getResponseBody().write(object);
        return true;
    }

    private static void sendError(HttpExchange exchange, int status, String code) throws IOException {
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, xml.length);
        exchange.getResponseBody().write(xml);
    }

    private static byte[] digest(byte[] body) {
        try {
            return MessageDigest.getInstance("MD5").digest(body);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02X", b & 0xff));
        return hex.toString();
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum the SDK compares after an upload. */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
        }
        return ~crc;
    }
}

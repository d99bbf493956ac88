/*
 * Stand-in for the app's backend server (the service behind network/ApiService.kt), the part the
 * login, register, forgotten password and main screen jobs read: their calls are AccountApi's;
 * this adds their seed rows (seed-main.json) and keeps the pictures the main screen shows in the
 * picture storage, as the storage service holds them: the home page banners (the pic of
 * clientHeadline/list) and the users' head photos.
 */
package com.cyletia.nanjingwisdom.stub;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class MainScreenApi {
    private MainScreenApi() {
    }

    static void addTo(StubServer server) {
        server.store().seed("/seed-main.json");
        for (JsonObject banner : server.store().rows("banners")) keepPicture(server, AccountApi.text(banner, "pic"));
        for (JsonObject user : server.store().rows("users")) keepPicture(server, AccountApi.text(user, "headPhoto"));
    }

    /** A small PNG under the picture's key (its address without leading slashes), unless one is there. */
    private static void keepPicture(StubServer server, String address) {
        String key = address.replaceFirst("^/+", "");
        if (key.isEmpty() || server.storage().get(key) != null) return;
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(key.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.storage().put(key, png.toByteArray());
    }
}

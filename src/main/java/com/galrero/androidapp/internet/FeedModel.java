/*
 * Holds one feed entry as seven strings that are set once in the constructor and only read back
 * through getters, so an entry never changes after it is built.
 */
package com.galrero.androidapp.internet;

/**
 * One item of the feed, as Feeds_Async parses it from the server's "items". The feed screen shows
 * no username, verified mark or title, so they are not kept.
 */
public class FeedModel {

    private String type;
    /**
     * Kept as the raw text the server sent; nothing here parses or formats it.
     */
    private String createdAt;
    private String name;
    private String avatar;
    private String text;
    private String image;
    private String link;

    /**
     * Arguments are positional, so a caller must pass the server's fields in exactly this order;
     * the third, sixth and seventh are accepted and dropped.
     */
    public FeedModel(String type, String createdAt, String username, String name, String avatar,
                     boolean verified, String title, String text, String image, String link) {
        this.type = type;
        this.createdAt = createdAt;
        this.name = name;
        this.avatar = avatar;
        this.text = text;
        this.image = image;
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

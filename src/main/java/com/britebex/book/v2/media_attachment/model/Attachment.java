package com.britebex.book.v2.media_attachment.model;

import java.io.Serializable;

/**
 * A file attached to an answer or activity as the server lists it: id, name, content type, URL.
 */
public class Attachment implements Serializable {
    private String id;
    private String name;
    private String contentType;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }
}

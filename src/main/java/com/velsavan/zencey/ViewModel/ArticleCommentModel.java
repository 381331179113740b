/*
 * Plain mutable holder with no JSON annotations. Each field is a private property with a getter
 * and setter pair, and nothing is checked or derived, so whatever a caller or mapper sets is
 * stored as is.
 */
package com.velsavan.zencey.ViewModel;

/**
 * Realtime-database comment on a health-tip article, stored under
 * articlesDiscussion/discussions/<id>. timeline is the UTC time in milliseconds, as text.
 */
public class ArticleCommentModel {

    private String id;
    private String articleId;
    private String userId;
    private String userName;
    private String userImage;
    private String regId;
    private String commentContent;
    /**
     * Stored as text, so numbers of different length sort wrongly as strings: "9000" sorts after
     * "10000". Use Long.parseLong before ordering or working out an age.
     */
    private String timeline;
    /**
     * A primitive, so a value that is unset or missing from the stored data reads as false, not
     * null.
     */
    private boolean anonymous;

    /**
     * The empty constructor lets a bean-style mapper create the object first and then fill it
     * through the setters.
     */
    public ArticleCommentModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    /**
     * Named isAnonymous, so bean conventions see the property as anonymous, matching the field.
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}

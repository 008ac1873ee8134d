/*
 * One notice or news article: its id, title, body, cover image and creation time.
 */
package com.bramerio.wuliuconsignor.ui.bean;

/**
 * A notice or news article; articleCover is an image id, articleContent HTML.
 */
public class InforItem {

    /**
     * An int id, so it reads 0 when the reply has none.
     */
    private int id;
    private String articleTitle;
    /**
     * Because the body is HTML, showing it as plain text displays the raw tags. It needs an
     * HTML-capable view or Html.fromHtml.
     */
    private String articleContent;
    private String articleCover;
    /**
     * Kept as the server's text, not parsed here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(String articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleCover() {
        return articleCover;
    }

    public void setArticleCover(String articleCover) {
        this.articleCover = articleCover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

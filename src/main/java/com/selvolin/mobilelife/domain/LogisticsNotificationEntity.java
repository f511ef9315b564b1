/*
 * Plain mutable bean with a getter and setter per field; strings start null and flags false until
 * set. Read state is a boolean here rather than LogisticsInfo's string code.
 */
package com.selvolin.mobilelife.domain;

/**
 * One logistics notification of the older message centre: its texts, whether it was read, and the
 * list's UI state (expanded, selected for deletion).
 */
public class LogisticsNotificationEntity {

    private String title;
    private String content;
    private String time;
    /**
     * Starts false, so a new entity counts as unread.
     */
    private boolean hasRead;
    /**
     * choosed and selected are independent; changing one never touches the other.
     */
    private boolean choosed;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }
}

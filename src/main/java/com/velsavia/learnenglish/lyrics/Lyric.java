package com.velsavia.learnenglish.lyrics;

/**
 * One line of the lyrics sheet: its text, its translation, its kind (0 explanation, 1 example,
 * 3 fixed phrase, 4 synonyms, 5 antonyms, 6 tenses) and the audio of the line and of its
 * translation, "" where it has none.
 */
public class Lyric {
    public String content;
    public String contentTrans;
    public int type;
    public String absUrl;
    public String absUrlTrans;

    public Lyric(String content, String contentTrans, int type, String absUrl, String absUrlTrans) {
        this.content = content;
        this.contentTrans = contentTrans;
        this.type = type;
        this.absUrl = absUrl;
        this.absUrlTrans = absUrlTrans;
    }

    /**
     * Only lines with audio play.
     */
    public boolean isPlayable() {
        return absUrl != null && !absUrl.isEmpty();
    }
}

package com.velsavia.learnenglish.lyrics;

import android.content.Context;

import com.velsavia.learnenglish.core.NbbWordUtils;

/**
 * 表示歌词视图中的一个章节标题项
 * 用于分组显示不同部分的内容（解释、例句等）
 */
public class SectionTitle {
    /**
     * String resource ID, resolved through getLocalizedTitle.
     */
    public int resId;  // 资源ID
    
    /**
     * 构造函数
     * @param resId 资源ID
     */
    public SectionTitle(int resId) {
        this.resId = resId;
    }
    
    /**
     * 根据当前语言环境获取本地化的标题文本
     * 
     * @param context 用于获取当前语言环境的上下文
     * @return 当前语言环境下的标题文本
     */
    public String getLocalizedTitle(Context context) {
        // The preferred language is read on every call, so a rebind shows the title in the current
        // setting.
        String userPreferredLanCode = NbbWordUtils.getUserPreferredLanCode(context);
        return NbbWordUtils.getStringInLocale(context, resId, userPreferredLanCode);
    }
}

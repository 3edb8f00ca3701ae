package com.solrimex.indicatorfastscroll;

/**
 * One entry of a FastScrollerView.
 */
public abstract class FastScrollItemIndicator {

    /**
     * An indicator that shows a text, such as a section's initial.
     */
    public static class Text extends FastScrollItemIndicator {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        /** The indicator's text. */
        public String getText() {
            return text;
        }
    }
}

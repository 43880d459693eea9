// Stand-in for Minecraft's Component: a literal or translated chat text with its style.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class Component {
    /** The game's language: translation key to text. A test may put another language's texts. */
    public static final Map<String, String> LANGUAGE = new HashMap<>(Map.of("menu.returnToGame", "Back to Game",
            "gui.advancements", "Advancements", "gui.stats", "Statistics", "menu.shareToLan", "Open to LAN",
            "menu.options", "Options...", "menu.returnToMenu", "Save and Quit to Title"));
    private final String text;
    private final boolean translated;
    private Style style = Style.EMPTY;

    private Component(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public Component withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    public Style getStyle() {
        return style;
    }

    public String getString() {
        return translated ? LANGUAGE.getOrDefault(text, text) : text;
    }
}

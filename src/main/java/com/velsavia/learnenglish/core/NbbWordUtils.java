/*
 * Static helpers that load bundled word data and map short language, tier, character and voice
 * codes to display text, drawables and file paths. Word entries and per-language direct
 * translations come from versioned binary assets that pass through Core.decrypt3 (translations
 * also through a decompression step) before Gson parses them as UTF-8 JSON. Several groups of
 * public arrays are index-aligned tables: a code is found with getStringIndex and the same index
 * then picks a voice name, display name or face drawable, with fallbacks such as "uk", "Talent",
 * -1 or "" when the code is absent. Two character maps are read from assets while the class
 * initializes, so App.getInstance() must be usable before the class is first touched. Language
 * handling resolves the stored or device language to one supported translation code and builds
 * locale-specific resources from it.
 */
package com.velsavia.learnenglish.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.velsavia.learnenglish.App;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.util.AppPref;
import com.dralevo.core.Core;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbFileUtils;
import com.dralevo.util.NbbUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * All members are static and the class keeps no instance state; static fields are filled in
 * declaration order the first time the class loads.
 */
public class NbbWordUtils {
    /**
     * Placeholder for missing content; getFormattedAntonyms and getFormattedSynonyms use it both
     * for an empty list and for each missing language value, and getFormattedTense returns the
     * same text as a literal.
     */
    public static final String EMPTY_CONTENT = "[N/A]";
    public static final String NBB_WORDS_DB_NAME = "nbbwords_db.dat";
    public static final String NBB_WORDS_ORIGINAL_ORDER_NAME = "nbbwords_original_order_index.dat";
    /**
     * Filled by String.format with a language code, e.g. "fr" gives "nbbword_trans_fr.dat", and
     * read from the VELSAVIA_DATA_VERSION asset folder.
     */
    public static final String NBB_WORDS_TRANS_FILE_NAME_FORMAT = "nbbword_trans_%s.dat";

    public static final String WEBPFilePostfix = ".webp";
    public static final String Mp4FilePostfix = ".mp4";
    public static final String Mp3FilePostfix = ".mp3";
    /**
     * Same extension as TxtFilePostfix, so JSON content is expected under a .txt name.
     */
    public static final String JsonFilePostfix = ".txt";
    public static final String BinFilePostfix = ".dat";
    public static final String JPGFilePostfix = ".jpg";
    public static final String PNGFilePostfix = ".png";
    public static final String TxtFilePostfix = ".txt";
    /**
     * Asset folder prefix for versioned data, e.g. "v8_0/nbbwords_db.dat"; changing it redirects
     * both the word database and every translation file lookup.
     */
    public static final String VELSAVIA_DATA_VERSION = "v8_0";
    public static final String ASSET_CHARACTER_MOVIE_JSON = "character_name_movie.txt";
    /**
     * JSON object of character code to number of post images, read into characterPostCountMap at
     * class load.
     */
    public static final String ASSET_CHARACTER_POST_COUNT_JSON = "lines_character_post/_res_count.txt";
    /**
     * Tier codes index-aligned with VOCAB_TIER_RES_ID; getWordTierText finds a code here and takes
     * the string resource at the same index, so both arrays must keep the same order.
     */
    public static final String[] VOCABULARY_TIER = new String[]{"el", "ju", "se", "co", "gr"};
    public static final int[] VOCAB_TIER_RES_ID = new int[]{R.string.vocab_tier_el,
            R.string.vocab_tier_ju, R.string.vocab_tier_se, R.string.vocab_tier_co, R.string.vocab_tier_gr};
    /**
     * Index-aligned with WORD_VIDEO_AVATAR_DISPLAY_NAME_ARRAY, WORD_AUDIO_VOICE_NAMES and
     * WORD_AUDIO_AVATAR_FACE_DRAWABLE_IDS; a sync id found at index i selects entry i of each, so
     * all four arrays must keep the same length and order.
     */
    public static String[] WORD_VIDEO_AVATAR_SYNC_IDS = new String[]{"en-us-claires0101", "en-us-ryans0101", "en-uk-rubys0101", "en-us-kens0101"};
    public static String[] WORD_VIDEO_AVATAR_DISPLAY_NAME_ARRAY = new String[]{"Claire", "Ryan", "Ruby", "Ken"};
    public static String[] WORD_AUDIO_VOICE_NAMES = new String[]{"en-us-clairev01", "en-us-ryanv01", "en-uk-rubyv01", "en-us-kenv01"};
    public static int[] WORD_AUDIO_AVATAR_FACE_DRAWABLE_IDS = new int[]{
            R.drawable.en_us_clairev01,
            R.drawable.en_us_ryanv01,
            R.drawable.en_uk_rubyv01,
            R.drawable.en_us_kenv01
    };

    /**
     * Explainer voices aligned with GPT_WORDS_READER_DISPLAY_NAMES and
     * GPT_WORDS_AUDIO_FACE_DRAWABLE_ID; getFirstUSWordExplainerVoiceName and
     * getFirstUKWordExplainerVoiceName depend on the "-us-" entry being at index 0 and the "-uk-"
     * entry at index 1.
     */
    public static final String[] GPT_WORDS_AUDIO_VOICE_NAMES = {
            "en-us-bruce-american-narrator",
            "en-uk-victoria-classy-narrative"
    };
    public static final String[] GPT_WORDS_READER_DISPLAY_NAMES = {
            "Bruce", "Victoria"
    };
    public final static int[] GPT_WORDS_AUDIO_FACE_DRAWABLE_ID = {
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_victoria_classy_narrative
    };
    /**
     * Same text as GPT_WORDS_AUDIO_VOICE_NAMES[0], so lookups made with this default resolve to
     * index 0.
     */
    public static final String DEFAULT_WORD_EXPLAINER_NAME = "en-us-bruce-american-narrator";

    /**
     * Character codes index-aligned with ELEVEN_VOICE_NAME_ARRAY, ELEVEN_EXP_VOICE_NAME_ARRAY,
     * LINES_EXP_DISPLAY_NAME_ARRAY and LINES_EXP_FACE_DRAWABLE_IDS; the character accessors find a
     * code here and read the other arrays at that index, so inserting or reordering a code needs
     * the same change in all five arrays.
     */
    public static String[] CHARACTER_CODE_ARRAY = new String[]{"MK", "EH", "TS", "SR", "HP", "NF", "DV", "EL", "TM", "DR", "SH", "BT", "FR", "BL", "GA", "JK", "DP", "DZ", "KT", "WO", "LR", "BP", "TH", "SW", "BB", "MI", "MT", "PT", "VI", "AN", "YO", "WA"};
    /**
     * Only the "-us-" or "-uk-" segment of these names is read in this class, by
     * getCharacterAccent through parseCountryCode.
     */
    public static String[] ELEVEN_VOICE_NAME_ARRAY = new String[]{"en-us-michael-jackson",
            "en-us-tom-cruise",
            "en-us-robert-downey-jr",
            "en-us-christopher-robert-evans",
            "en-uk-daniel-jacob-radcliffe",
            "en-us-samuel-l-jackson",
            "en-us-james-earl-jones",
            "en-us-elon-musk",
            "en-us-arnold-schwarzenegger",
            "en-uk-benedict-cumberbatch",
            "en-uk-benedict-cumberbatch",
            "en-us-don-lafontaine",
            "en-us-morgan-freeman",
            "en-us-scarlett-johansson",
            "en-uk-cate-blanchett",
            "en-us-leonardo-dicaprio",
            "en-us-johnny-depp",
            "en-us-denzel-washington",
            "en-uk-kate-winslet",
            "en-us-hugh-jackmam",
            "en-us-angelina-jolie",
            "en-us-brad-pitt",
            "en-us-tom-hanks",
            "en-us-tylor-swift",
            "en-us-mark-ruffalo",
            "en-us-tom-hanks",
            "en-us-matt-damon",
            "en-us-chris-pratt",
            "en-us-ai-pacino",
            "en-us-anne-hathaway",
            "en-us-yoda",
            "en-us-warren-buffett"};

    /**
     * Per-character explainer voices; getCharacterExpAccent reads the accent of the entry at the
     * character's index.
     */
    public static String[] ELEVEN_EXP_VOICE_NAME_ARRAY = new String[]{"en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-us-bruce-american-narrator",
            "en-us-bruce-american-narrator",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-us-bruce-american-narrator",
            "en-uk-alexa-pleasant-narrative",
            "en-us-bruce-american-narrator",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-us-bruce-american-narrator",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative",
            "en-us-bruce-american-narrator",
            "en-uk-alexa-pleasant-narrative",
            "en-uk-alexa-pleasant-narrative"};

    /**
     * Each display name lines up with the voice at the same index of ELEVEN_EXP_VOICE_NAME_ARRAY,
     * and the face drawables below follow the same pattern.
     */
    public static String[] LINES_EXP_DISPLAY_NAME_ARRAY = new String[]{"Alexa",
            "Alexa", "Alexa", "Alexa", "Alexa", "Alexa", "Alexa", "Alexa",
            "Alexa", "Alexa", "Alexa", "Alexa", "Alexa", "Bruce",
            "Bruce", "Alexa", "Alexa", "Alexa", "Bruce", "Alexa",
            "Bruce", "Alexa", "Alexa", "Bruce", "Alexa", "Alexa",
            "Alexa", "Alexa", "Alexa", "Bruce", "Alexa", "Alexa"};

    /**
     * Looked up by getCharacterExpFaceDrawable, which returns -1 instead of reading this array
     * when the code is unknown.
     */
    public static int[] LINES_EXP_FACE_DRAWABLE_IDS = new int[]{
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_us_bruce_american_narrator,
            R.drawable.en_uk_alexa_pleasant_narrative,
            R.drawable.en_uk_alexa_pleasant_narrative
    };


    /**
     * Supported native-language codes; isLanguageSupported scans this array ignoring case, and
     * every code here also has a Locale in localeMap.
     */
    public final static String[] TARGET_TRANS_LANGUAGE_ARRAY = new String[]{
            "ar",
            "cs",
            "de",
            "el",
            "es",
            "fi",
            "fr",
            "hi",
            "hu",
            "id",
            "iw",
            "it",
            "ja",
            "ko",
            "ms",
            "nl",
            "pl",
            "pt",
            "ro",
            "ru",
            "sv",
            "th",
            "tr",
            "vi",
            "zh-cn",
            "zh-tw",
            "en"};

    /**
     * Maps each supported code to a language-and-country Locale; the two Chinese codes both map to
     * language zh, with country CN or TW.
     */
    private static final Map<String, Locale> localeMap = new HashMap<>();
    /**
     * Each supported code's language name written in that same language, because
     * getDisplayLanguage is given the locale itself, e.g. "de" gives the German word for German.
     */
    private static final Map<String, String> languageDisplayNames;

    static {
        // localeMap is filled before languageDisplayNames is derived from it at the end of this
        // block; its field initializer already ran because it appears earlier in the class.
        localeMap.put("en", new Locale("en", "US"));
        localeMap.put("es", new Locale("es", "ES"));
        localeMap.put("fr", new Locale("fr", "FR"));
        localeMap.put("hi", new Locale("hi", "IN"));
        localeMap.put("zh-cn", new Locale("zh", "CN"));
        localeMap.put("zh-tw", new Locale("zh", "TW"));
        localeMap.put("ja", new Locale("ja", "JP"));
        localeMap.put("ko", new Locale("ko", "KR"));
        localeMap.put("pt", new Locale("pt", "PT"));
        localeMap.put("de", new Locale("de", "DE"));
        localeMap.put("it", new Locale("it", "IT"));
        localeMap.put("hu", new Locale("hu", "HU"));
        localeMap.put("ru", new Locale("ru", "RU"));
        localeMap.put("nl", new Locale("nl", "NL"));
        localeMap.put("pl", new Locale("pl", "PL"));
        localeMap.put("id", new Locale("id", "ID"));
        localeMap.put("ms", new Locale("ms", "MY"));
        localeMap.put("tr", new Locale("tr", "TR"));
        localeMap.put("vi", new Locale("vi", "VN"));
        localeMap.put("fi", new Locale("fi", "FI"));
        localeMap.put("ro", new Locale("ro", "RO"));
        localeMap.put("sv", new Locale("sv", "SE"));
        localeMap.put("th", new Locale("th", "TH"));
        localeMap.put("cs", new Locale("cs", "CZ"));
        localeMap.put("el", new Locale("el", "GR"));
        localeMap.put("iw", new Locale("iw", "IL"));
        localeMap.put("ar", new Locale("ar", "SA"));
        languageDisplayNames = new HashMap<>();
        for (Map.Entry<String, Locale> entry : localeMap.entrySet()) {
            String langCode = entry.getKey();
            Locale locale = entry.getValue();
            languageDisplayNames.put(langCode, locale.getDisplayLanguage(locale));
        }
    }

    /**
     * Both maps load from assets during class initialization, after the static block; an
     * IOException is only printed and leaves an empty map in place.
     */
    public static Map<String, CharacterMovie> characterMovieMap = loadCharacterMovieMap();
    public static Map<String, Integer> characterPostCountMap = loadCharacterPostCountMap();

    /**
     * Case-sensitive membership, so "EN" is absent here even though isLanguageSupported("EN") is
     * true.
     */
    public static final HashSet<String> TARGET_LAN_SET = new HashSet<>(Arrays.asList(TARGET_TRANS_LANGUAGE_ARRAY));

    /**
     * Parses the asset as a JSON array of CharacterMovie and indexes it by characterCode; a later
     * entry with the same code replaces an earlier one.
     */
    private static Map<String, CharacterMovie> loadCharacterMovieMap() {
        Map<String, CharacterMovie> result = new HashMap<>();

        Gson gson = new Gson();
        Type listType = new TypeToken<List<CharacterMovie>>() {
        }.getType();

        AssetManager assetManager = App.getInstance().getAssets();
        // try-with-resources closes the reader, and with it the asset stream, on success and on
        // error; with no charset given the reader uses the platform default.
        try (InputStreamReader reader = new InputStreamReader(assetManager.open(ASSET_CHARACTER_MOVIE_JSON))) {
            List<CharacterMovie> movie_list = gson.fromJson(reader, listType);
            for (CharacterMovie movie : movie_list) {
                result.put(movie.characterCode, movie);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the movie map, the asset is a JSON object parsed straight into the map, so keys keep
     * the case they have in the file while getRandomCharacterPostDrawable looks them up in upper
     * case.
     */
    private static Map<String, Integer> loadCharacterPostCountMap() {
        Map<String, Integer> result = new HashMap<>();

        Gson gson = new Gson();
        Type listType = new TypeToken<Map<String, Integer>>() {
        }.getType();

        AssetManager assetManager = App.getInstance().getAssets();
        try (InputStreamReader reader = new InputStreamReader(assetManager.open(ASSET_CHARACTER_POST_COUNT_JSON))) {
            // Replaces the empty default map; on IOException the empty map built above is
            // returned.
            result = gson.fromJson(reader, listType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both sides go through NbbUtils.toFormattedString before a case-insensitive compare, the same
     * normalization the UnifiedWord binary search uses.
     */
    public static boolean equalsWords(@NonNull String s1, @NonNull String s2) {
        return NbbUtils.toFormattedString(s1).equalsIgnoreCase(NbbUtils.toFormattedString(s2));
    }

    /**
     * Throws IllegalStateException when the code has no entry or a null entry; for a known code
     * with no value under languageCode, Map.get yields null.
     */
    public static String fetchCharacterName(String characterCode, String languageCode) {
        if (!characterMovieMap.containsKey(characterCode) || characterMovieMap.get(characterCode) == null) {
            throw new IllegalStateException("fetchCharacterName CharacterCode not exist: " + characterCode);
        }
        CharacterMovie movie = characterMovieMap.get(characterCode);
        Objects.requireNonNull(movie);
        return movie.character.get(languageCode);
    }

    /**
     * Same lookup and exception as fetchCharacterName, but reads the movie map of the entry
     * instead of the character map.
     */
    public static String fetchMovie(String characterCode, String languageCode) {
        if (!characterMovieMap.containsKey(characterCode) || characterMovieMap.get(characterCode) == null) {
            throw new IllegalStateException("fetchCharacterName CharacterCode not exist: " + characterCode);
        }
        CharacterMovie movie = characterMovieMap.get(characterCode);
        Objects.requireNonNull(movie);
        return movie.movie.get(languageCode);
    }

    /**
     * Example: "mk" matches "MK" at index 0 ignoring case, and the voice at index 0 contains
     * "-us-", so the result is "us"; an unknown code gives "uk".
     */
    public static String getCharacterAccent(String characterCode) {
        int index = getStringIndex(CHARACTER_CODE_ARRAY, characterCode);
        if (index == -1) return "uk";
        return parseCountryCode(ELEVEN_VOICE_NAME_ARRAY[index]);
    }

    public static String getCharacterExpAccent(String characterCode) {
        int index = getStringIndex(CHARACTER_CODE_ARRAY, characterCode);
        if (index == -1) return "uk";
        return parseCountryCode(ELEVEN_EXP_VOICE_NAME_ARRAY[index]);
    }

    /**
     * Unknown codes get the fixed name "Talent".
     */
    public static String getCharacterExpDisplayName(String characterCode) {
        int index = getStringIndex(CHARACTER_CODE_ARRAY, characterCode);
        if (index == -1) return "Talent";
        return LINES_EXP_DISPLAY_NAME_ARRAY[index];
    }

    /**
     * -1 is not a usable drawable id, so callers must test for it before loading a drawable.
     */
    public static int getCharacterExpFaceDrawable(String characterCode) {
        int index = getStringIndex(CHARACTER_CODE_ARRAY, characterCode);
        if (index == -1) {
            return -1;
        }
        return LINES_EXP_FACE_DRAWABLE_IDS[index];
    }

    /**
     * Linear case-insensitive scan returning the first matching index or -1; a null value never
     * matches because equalsIgnoreCase(null) is false.
     */
    public static int getStringIndex(String[] array, String value) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equalsIgnoreCase(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the resolved language when it is in the supported list, otherwise "en".
     */
    public static String getUserPreferredCharacterLinesLanCode(Context context) {
        String userPreferredLanCode = getUserPreferredLanCode(context);
        if (!isLanguageSupported(userPreferredLanCode)) return "en";
        else return userPreferredLanCode;
    }

    /**
     * Resolves in two stages: a non-empty stored native language wins, otherwise the first locale
     * of the current configuration is mapped. Chinese gives "zh-tw" for Taiwan and Hong Kong and
     * "zh-cn" for any other country, e.g. zh_HK gives "zh-tw" and zh_SG gives "zh-cn". The final
     * check applies to a stored value too, so a stored unsupported code such as "xx" still yields
     * "en", and the result is never null.
     */
    @NonNull
    public static String getUserPreferredLanCode(Context context) {
        String languageCode = AppPref.getInstance(context).getNativeLanguage();
        if (TextUtils.isEmpty(languageCode)) {
            // get(0) is the top locale of the configuration's locale list and may be null when the
            // list is empty, which the next check treats like English.
            Locale defaultLocale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
            if (defaultLocale == null || defaultLocale.getLanguage().equals(new Locale("en").getLanguage())) {
                languageCode = "en";
            } else {
                if (defaultLocale.getLanguage().equals(new Locale("zh").getLanguage())) {
                    String country = defaultLocale.getCountry();
                    if (country.equalsIgnoreCase("tw")) {
                        languageCode = defaultLocale.getLanguage() + "-tw";
                    } else if (country.equalsIgnoreCase("hk")) {
                        languageCode = defaultLocale.getLanguage() + "-tw";
                    } else {
                        languageCode = defaultLocale.getLanguage() + "-cn";
                    }
                } else if (defaultLocale.getLanguage().equals("in")) {
                    languageCode = "id";
                } else if (isLanguageSupported(defaultLocale.getLanguage())) {
                    languageCode = defaultLocale.getLanguage();
                } else {
                    languageCode = "en";
                }
            }
        }

        if (!isLanguageSupported(languageCode)) {
            languageCode = "en";
        }
        return languageCode;

    }

    /**
     * Stores the code without validation; getUserPreferredLanCode checks it against the supported
     * list on read.
     */
    public static void setUserPreferredLanCode(Context context, String LanCode) {
        AppPref.getInstance(context).setNativeLanguage(LanCode);
    }

    /**
     * A missing or empty translation for the code gives "", never null; direct_translations itself
     * must be non-null.
     */
    public static String getDTransByLanCode(@NonNull UnifiedWord unifiedWord, @NonNull String code) {
        String s = unifiedWord.direct_translations.get(code);
        if (TextUtils.isEmpty(s)) {

            return "";
        } else {
            return s;
        }
    }

    /**
     * Case-insensitive, so "ZH-CN" counts as supported; null gives false.
     */
    public static boolean isLanguageSupported(String language) {
        for (String lan : TARGET_TRANS_LANGUAGE_ARRAY) {
            if (lan.equalsIgnoreCase(language)) return true;
        }
        return false;
    }

    /**
     * The locale comes from getLocale, so an unknown code falls back to the device default rather
     * than English. The string is read through a separate configuration context built for that
     * locale, leaving the caller's context unchanged.
     */
    public static String getStringInLocale(Context context, int resourceId, String lan) {
        Locale locale = getLocale(lan);

        // 获取默认的语言配置
        Resources resources = context.getResources();
        // Copy constructor: setting the locale on this copy leaves the configuration held by
        // context untouched.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        // 使用指定的 Locale 创建一个新的上下文，并获取对应的字符串资源
        Context localeContext = context.createConfigurationContext(configuration);
        return localeContext.getResources().getString(resourceId);
    }

    /**
     * Exact-case lookup, so a code outside localeMap yields Locale.getDefault(), e.g. "EN" returns
     * the device locale rather than en_US; the null branch falls back to en_US only if
     * getOrDefault yields null.
     */
    public static Locale getLocale(String lan) {
        Locale locale = localeMap.getOrDefault(lan, Locale.getDefault());
        if (locale == null) {
            locale = localeMap.get("en");
        }
        return locale;
    }

    /**
     * Null input returns null. Otherwise the bytes pass through Core.decrypt3 and are parsed as
     * UTF-8 JSON into a UnifiedWord; a null result, or one whose explanation is null, is printed
     * and rejected with null, so callers get either null or an entry with an explanation.
     * Malformed JSON is not caught here, so the Gson exception reaches the caller.
     */
    @Nullable
    public static UnifiedWord decryptUnifiedWord(byte[] wordBytes) {
        if (wordBytes == null) return null;
        byte[] decryptBytes = Core.decrypt3(wordBytes);

        String jsonText2 = new String(decryptBytes, StandardCharsets.UTF_8);
        Gson gson1 = new Gson();
        UnifiedWord unifiedWord = gson1.fromJson(jsonText2, UnifiedWord.class);

        if (unifiedWord == null) {
            System.out.println("Remote unifiedWord Parse: null data");
            return null;
        } else {
            if (unifiedWord.explanation == null) {
                System.out.println("Remote unifiedWord Parse: unifiedWord.explanation null");
                return null;
            } else {
                NbbLog.i("Remote unifiedWord Parse Success: " + unifiedWord.word);
                return unifiedWord;
            }
        }
    }

    /**
     * Returns -1 for an unknown sync id; callers must check it before using it as a drawable id.
     */
    public static int getWordVideoAvatarFaceDrawableId(String voiceName) {
        int index = getStringIndex(WORD_VIDEO_AVATAR_SYNC_IDS, voiceName);
        if (index == -1) {
            return -1;
        }
        return WORD_AUDIO_AVATAR_FACE_DRAWABLE_IDS[index];
    }

    public static String getWordVideoAvatarDisplayName(String voiceName) {
        int index = getStringIndex(WORD_VIDEO_AVATAR_SYNC_IDS, voiceName);
        if (index == -1) return "Talent";
        return WORD_VIDEO_AVATAR_DISPLAY_NAME_ARRAY[index];
    }

    /**
     * Translates a sync id into the voice name at the same index, or "" when the id is unknown.
     */
    public static String getVoiceNameBySyncId(String syncId) {
        int index = getStringIndex(WORD_VIDEO_AVATAR_SYNC_IDS, syncId);
        if (index != -1) {
            return WORD_AUDIO_VOICE_NAMES[index];
        } else {
            return "";
        }
    }

    /**
     * The accent is parsed from the matching voice name rather than the sync id; unknown ids give
     * "uk".
     */
    public static String getWordVideoAvatarAccent(String voiceName) {
        int index = getStringIndex(WORD_VIDEO_AVATAR_SYNC_IDS, voiceName);
        if (index == -1) return "uk";
        return parseCountryCode(WORD_AUDIO_VOICE_NAMES[index]);
    }

    /**
     * Opens a path relative to the assets root and decodes it with Drawable.createFromStream; a
     * missing asset prints the stack trace and returns null.
     */
    @Nullable
    public static Drawable getImageDrawableFromAssets(Context context, String photoId) {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open(photoId);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
            return drawable;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches the five tier codes ignoring case and falls back to the vocab_tier_unknown string,
     * whereas getWordTierText does the same lookup through the aligned arrays but returns "" for
     * an unknown code.
     */
    public static String getTierName(@NonNull Context context, @NonNull String vocabTierCode) {

        if (vocabTierCode.equalsIgnoreCase("el")) {
            return context.getString(R.string.vocab_tier_el);
        } else if (vocabTierCode.equalsIgnoreCase("ju")) {
            return context.getString(R.string.vocab_tier_ju);
        } else if (vocabTierCode.equalsIgnoreCase("se")) {
            return context.getString(R.string.vocab_tier_se);
        } else if (vocabTierCode.equalsIgnoreCase("co")) {
            return context.getString(R.string.vocab_tier_co);
        } else if (vocabTierCode.equalsIgnoreCase("gr")) {
            return context.getString(R.string.vocab_tier_gr);
        }
        return context.getString(R.string.vocab_tier_unknown);
    }

    public static String getWordTierText(Context context, String tier) {
        int index = getStringIndex(VOCABULARY_TIER, tier);
        if (index != -1) {
            return context.getString(VOCAB_TIER_RES_ID[index]);
        }
        return "";
    }

    /**
     * Upper-cases the code with Locale.ROOT so results do not vary with the device locale, e.g.
     * "mk" gives "lines_character_icon/MK_00.webp"; a null code throws.
     */
    public static Drawable getCharacterIconDrawable(Context context, String characterCode) {
        String charIconName = characterCode.toUpperCase(Locale.ROOT) + "_00" + WEBPFilePostfix;
        return getImageDrawableFromAssets(context, "lines_character_icon/" + charIconName);
    }

    /**
     * Picks a random index from 0 to count minus 1 and zero-pads it to two digits, e.g. a count of
     * 3 for "mk" can give "lines_character_post/MK_02.webp". Returns null when the code has no
     * count or a count of zero; counts above 100 give three-digit names for the higher indices.
     */
    @Nullable
    public static Drawable getRandomCharacterPostDrawable(Context context, String characterCode) {
        // A fresh Random per call, so picks are independent between calls and not reproducible.
        Random rand = new Random();
        Integer postCount = characterPostCountMap.get(characterCode.toUpperCase(Locale.ROOT));
        if (postCount != null && postCount > 0) {
            String charPostName = characterCode.toUpperCase(Locale.ROOT) + "_" +
                    String.format(Locale.US, "%02d", rand.nextInt(postCount)) + WEBPFilePostfix;

            return getImageDrawableFromAssets(context, "lines_character_post/" + charPostName);
        } else {
            return null;
        }
    }

    /**
     * Index 1 holds the "-uk-" explainer voice and index 0 the "-us-" one; reordering
     * GPT_WORDS_AUDIO_VOICE_NAMES changes what these two methods return.
     */
    public static String getFirstUKWordExplainerVoiceName() {
        return GPT_WORDS_AUDIO_VOICE_NAMES[1];
    }

    public static String getFirstUSWordExplainerVoiceName() {
        return GPT_WORDS_AUDIO_VOICE_NAMES[0];
    }

    public static int getWordExplainerAudioFaceDrawableId(String voiceName) {
        int index = getStringIndex(GPT_WORDS_AUDIO_VOICE_NAMES, voiceName);
        if (index == -1) {
            return -1;
        }
        return GPT_WORDS_AUDIO_FACE_DRAWABLE_ID[index];
    }

    public static String getWordExplainerDisplayName(String voiceName) {
        int index = getStringIndex(GPT_WORDS_AUDIO_VOICE_NAMES, voiceName);
        if (index == -1) return "Talent";
        return GPT_WORDS_READER_DISPLAY_NAMES[index];
    }

    /**
     * Unknown names give "uk"; known ones are parsed directly from the given name.
     */
    public static String getWordExplainerVoiceAccent(String voiceName) {
        if (getStringIndex(GPT_WORDS_AUDIO_VOICE_NAMES, voiceName) == -1) return "uk";
        return parseCountryCode(voiceName);
    }

    /**
     * Shards files by the first two characters of the name: basePath "/data/res", name "apple" and
     * postfix ".mp3" give "/data/res/ap/apple.mp3". A null name or one shorter than two characters
     * throws IllegalArgumentException, and the prefix keeps the name's letter case.
     */
    public static String createHashedPath(String basePath, String resourceName, String postfix) {
        if (resourceName == null || resourceName.length() < 2) {
            throw new IllegalArgumentException("File name must be at least 2 characters long.");
        }

        String firstTwoLetters = resourceName.substring(0, 2);

        return new File(basePath, firstTwoLetters + "/" + resourceName + postfix).getAbsolutePath();
    }

    /**
     * Same layout as createHashedPath but by plain concatenation, so basePath must end with "/":
     * "base/" with "apple" and ".mp3" gives "base/ap/apple.mp3", while "base" would give
     * "baseap/apple.mp3".
     */
    public static String createHashedUrl(String basePath, String resourceName, String postfix) {
        if (resourceName == null || resourceName.length() < 2) {
            throw new IllegalArgumentException("File name must be at least 2 characters long.");
        }

        String firstTwoLetters = resourceName.substring(0, 2);

        return basePath + firstTwoLetters + "/" + resourceName + postfix;
    }

    /**
     * "-us-" is tested before "-uk-", and any other name counts as "uk", e.g. "en-us-kenv01" gives
     * "us" and "en-au-x" gives "uk".
     */
    public static String parseCountryCode(String voiceName) {
        if (voiceName.contains("-us-")) return "us";
        if (voiceName.contains("-uk-")) return "uk";
        return "uk";
    }

    /**
     * Joins non-null entries with single spaces, skipping nulls without leaving a gap: {"noun",
     * null, "verb"} gives "noun verb", and an empty or all-null array gives "".
     */
    public static String combinePos(String[] posExp) {
        StringBuilder combinedExp = new StringBuilder();
        for (String pos : posExp) {
            if (pos != null) {
                if (combinedExp.length() > 0) {
                    combinedExp.append(" ");
                }
                combinedExp.append(pos);
            }
        }
        return combinedExp.toString();
    }

    /**
     * Same 31-based recurrence as List.hashCode: start at 1, then hash = 31 * hash + element hash,
     * with null counting as 0. Example: ["a"] gives 31 * 1 + 97 = 128, and an empty list gives 1;
     * overflow wraps silently, so equal content always yields the same value.
     */
    public static int computeContentArrayHashCode(List<String> content) {
        int hash = 1;
        for (String str : content) {
            hash = 31 * hash + (str != null ? str.hashCode() : 0);
        }
        return hash;
    }

    public static List<WordUnit> convertToWordUnits(WordLearningInfo[] wordLearningInfo) {

        List<WordUnit> unitList = new ArrayList<>();

        return unitList;

    }


    /**
     * True only for a non-null word whose explanation, examples, lines and linesExplanation lists
     * are all non-empty; only the word itself is null-checked, so those lists must be non-null.
     */
    public static boolean isFullyPopulated(UnifiedWord word) {
        return word != null &&
                word.explanation.size() != 0 &&
                word.examples.size() != 0 &&
                word.lines.size() != 0 &&
                word.linesExplanation.size() != 0
                ;
    }

    /**
     * Reads the versioned word asset, passes it through Core.decrypt3 and parses the UTF-8 JSON as
     * a list of UnifiedWord; a JSON null gives an empty list. No sorting happens here, so the
     * binary searches below work only when the asset is already ordered by formatted word text.
     */
    public static ArrayList<UnifiedWord> getSortedUnifiedWordsList(Context context) {

        byte[] data1 = NbbFileUtils.readAssetFileAsBytes(context, VELSAVIA_DATA_VERSION + "/" + NBB_WORDS_DB_NAME);
        byte[] decryptData1 = Core.decrypt3(data1);

        String jsonText1 = new String(decryptData1, StandardCharsets.UTF_8);
        Gson gson3 = new GsonBuilder().create();
        Type type3 = new TypeToken<ArrayList<UnifiedWord>>() {
        }.getType();

        ArrayList<UnifiedWord> fullUnifiedWordList = gson3.fromJson(jsonText1, type3);
        if (fullUnifiedWordList == null) {
            return new ArrayList<>();
        }
        NbbLog.i("Parse Success: " + fullUnifiedWordList.size());

        return fullUnifiedWordList;

    }

    /**
     * Binary search keyed on WordStage.word in String natural order; the list must be sorted that
     * way or the result is undefined. Unlike the UnifiedWord search, the target word is compared
     * as given, without normalization, and a miss returns null.
     */
    public static WordStage findWordStage(ArrayList<WordStage> WordStageList, String targetWord) {
        int index = Collections.binarySearch(WordStageList, new WordStage(targetWord), Comparator.comparing(NbbWordUtils::getStageWord));

        if (index >= 0) {
            // If the word is found, return its stage
            return WordStageList.get(index);
        }

        return null;
    }

    private static String getStageWord(WordStage word) {
        return word.word;
    }

    /**
     * A hit gives the word and its index, a miss gives (null, -1); the Pair itself is never null.
     */
    @NonNull
    public static Pair<UnifiedWord, Integer> binarySearchUnifiedWordWithPosition(List<UnifiedWord> wordList, String targetWord) {
        int index = binarySearchUnifiedWordPosition(wordList, targetWord);

        if (index >= 0) {
            UnifiedWord foundWord = wordList.get(index);
            return new Pair<>(foundWord, index);
        } else {
            // If the word is not found, return null and -1 for the position
            return new Pair<>(null, -1);
        }
    }

    /**
     * The probe only needs its word set because the comparator reads nothing else, and both probe
     * and entries pass through NbbUtils.toFormattedString, so the target is normalized like the
     * list. Collections.binarySearch returns minus the insertion point minus 1 on a miss, which is
     * collapsed to -1, so the insertion point is lost.
     */
    public static int binarySearchUnifiedWordPosition(List<UnifiedWord> wordList, String targetWord) {
        // Create a dummy UnifiedWord object with the target word
        UnifiedWord target = new UnifiedWord();
        target.word = targetWord;

        // Perform binary search on the formatted word text
        int index = Collections.binarySearch(wordList, target, Comparator.comparing(NbbWordUtils::getFormattedWordText));

        if (index >= 0) {
            // If the word is found, return its position
            return index;
        } else {
            // If the word is not found, return -1
            return -1;
        }
    }

    private static String getFormattedWordText(UnifiedWord unifiedWord) {
        return NbbUtils.toFormattedString(unifiedWord.word);
    }

    /**
     * Collects forms in a fixed order: past participle, past, present participle, third person,
     * adverb, adjective, then plural with a "(plural.) " prefix, trying the underscore key before
     * the spaced one. Forms equal to the word under equalsWords are skipped and the set drops
     * repeats, so "walk" with past and past_participle "walked" and present_participle "walking"
     * gives "walked; walking". An empty map gives "[N/A]", but a map whose forms are all skipped
     * gives "".
     */
    public static String getFormattedTense(@NonNull String word, @NonNull LinkedHashMap<String, String> tense) {
        if (tense.size() == 0) {
            return "[N/A]";
        } else {

            LinkedHashSet<String> formattedTense = new LinkedHashSet<>();
            String v1 = tense.get("past_participle");
            if (TextUtils.isEmpty(v1)) {
                v1 = tense.get("past participle");
            }
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add(v1);
            v1 = tense.get("past");
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add(v1);
            v1 = tense.get("present_participle");
            if (TextUtils.isEmpty(v1)) {
                v1 = tense.get("present participle");
            }
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add(v1);
            v1 = tense.get("third_person");
            if (TextUtils.isEmpty(v1)) {
                v1 = tense.get("third person");
            }
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add(v1);
            v1 = tense.get("adverb");
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add((v1));

            v1 = tense.get("adjective");
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1)) formattedTense.add((v1));
            v1 = tense.get("plural");
            if (!TextUtils.isEmpty(v1) && !equalsWords(word, v1))
                formattedTense.add("(plural.) " + v1);


            return String.join("; ", formattedTense);

        }

    }

    /**
     * Keys are lower case, which is why abbreviateAndCombine lower-cases each part before the
     * lookup.
     */
    public static final Map<String, String> posMap = new HashMap<String, String>() {{
        put("adjective", "adj.");
        put("adverb", "adv.");
        put("verb", "v.");
        put("noun", "n.");
        put("conjunction", "conj.");
        put("preposition", "prep.");
    }};

    /**
     * Maps each part of speech to its abbreviation and joins with spaces, dropping names not in
     * posMap: {"Noun", "pronoun", "verb"} gives "n. v.". A null element throws.
     */
    public static String abbreviateAndCombine(String[] posExp) {
        StringBuilder combinedExp = new StringBuilder();
        for (String pos : posExp) {
            String abbrev = posMap.get(pos.toLowerCase());
            if (abbrev != null) {
                if (combinedExp.length() > 0) {
                    combinedExp.append(" ");
                }
                combinedExp.append(abbrev);
            }
        }
        return combinedExp.toString();
    }

    /**
     * Reads the translation file for the code, e.g. "v8_0/nbbword_trans_fr.dat" for "fr", applies
     * Core.decrypt3 and then NbbUtils.decompressFromDataToData in that order, and parses the UTF-8
     * JSON object into a LinkedHashMap so the file's key order is kept. A JSON null gives an empty
     * map, never null.
     */
    @NonNull
    public static LinkedHashMap<String, String> parseDirectTransFromAssetFile(Context context, String languageCode) {
        byte[] bytes_trans = NbbFileUtils.readAssetFileAsBytes(context, VELSAVIA_DATA_VERSION + "/" + String.format(NBB_WORDS_TRANS_FILE_NAME_FORMAT, languageCode));
        byte[] regularDataBytes = NbbUtils.decompressFromDataToData(Core.decrypt3(bytes_trans));
        String jsonString_trans = new String(regularDataBytes, StandardCharsets.UTF_8);
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        LinkedHashMap<String, String> directTransArray = gson.fromJson(jsonString_trans, type);


        return directTransArray == null ? new LinkedHashMap<>() : directTransArray;
    }


    /**
     * Returns the English forms and the forms in nativeLanguageCode, each joined with "; " and
     * built from the same entries so positions line up; a missing value becomes EMPTY_CONTENT in
     * its own list. Example: [{en: big, fr: grand}, {en: huge}] with "fr" gives ("big; huge",
     * "grand; [N/A]"), and an empty list gives EMPTY_CONTENT for both.
     */
    @NonNull
    public static Pair<String, String> getFormattedAntonyms(@NonNull List<LinkedHashMap<String, String>> antonyms, @NonNull String nativeLanguageCode) {
        if (antonyms.size() == 0) {
            return new Pair<>(EMPTY_CONTENT, EMPTY_CONTENT);
        } else {


            List<String> enList = new ArrayList<>();
            List<String> transList = new ArrayList<>();
            for (LinkedHashMap<String, String> s : antonyms) {
                String enWord = s.get("en");
                if (null == enWord) enWord = EMPTY_CONTENT;
                enList.add(enWord);
                String transWord = s.get(nativeLanguageCode);
                if (null == transWord) transWord = EMPTY_CONTENT;
                transList.add(transWord);
            }
            String[] enArray = enList.toArray(new String[0]);
            String[] transArray = transList.toArray(new String[0]);
            return new Pair<>(String.join("; ", enArray), String.join("; ", transArray));
        }
    }

    /**
     * Same pairing and placeholder rules as getFormattedAntonyms, applied to the synonym list.
     */
    @NonNull
    public static Pair<String, String> getFormattedSynonyms(@NonNull List<LinkedHashMap<String, String>> synonyms, @NonNull String nativeLanguageCode) {
        if (synonyms.size() == 0) {
            return new Pair<>(EMPTY_CONTENT, EMPTY_CONTENT);
        } else {
            List<String> enList = new ArrayList<>();
            List<String> transList = new ArrayList<>();
            for (LinkedHashMap<String, String> s : synonyms) {
                String enWord = s.get("en");
                if (null == enWord) enWord = EMPTY_CONTENT;
                enList.add(enWord);
                String transWord = s.get(nativeLanguageCode);
                if (null == transWord) transWord = EMPTY_CONTENT;
                transList.add(transWord);
            }
            String[] enArray = enList.toArray(new String[0]);
            String[] transArray = transList.toArray(new String[0]);
            return new Pair<>(String.join("; ", enArray), String.join("; ", transArray));
        }
    }

}

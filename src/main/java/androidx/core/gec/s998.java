/*
 * Implements a content source on top of s: each method whose name ends in u (su, du, cu, hu, hvu,
 * pu) builds an su request from decoded URL pieces plus headers from buildHeaders. A matching
 * parser (s, d, c, h, hv, p) turns a response into a JSON string. The parsers d, c, h and hv first
 * pass their input through fetchPage, which may follow a link with a second HTTP request. d fills
 * the shared details map, and p reads config, which init loads, so init must run before p. Every
 * parser catches all exceptions and returns a fixed decoded fallback string instead of throwing.
 */
package androidx.core.gec;

import android.content.Context;
import android.text.TextUtils;

import androidx.base.HttpRequest;
import androidx.base.ResponseConverter;
import androidx.base.StringDecoder;
import androidx.base.StringHelper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class s998 extends s {

    /**
     * Filled by init and read only by p, whose lookups are keyed by a value taken from the page;
     * if parsing in init fails it stays null, so config.has throws inside p and p returns its
     * fallback.
     */
    public JSONObject config;
    /**
     * Used by s on one attribute of each result element; group 1 of the first match becomes the
     * item id, and elements without a match are dropped.
     */
    public final Pattern idPattern;
    /**
     * Used by fetchPage: group 1 of the first match anywhere in the content is the path appended
     * to the base URL for the follow-up request.
     */
    public final Pattern urlPattern;
    /**
     * Written by d, keyed by each site's name; a later site with the same name replaces the
     * earlier entry, and d never removes entries from earlier calls.
     */
    public HashMap<String, JSONObject> details;

    public s998() {
        // the results of the unassigned calls are not kept
        StringDecoder.decode(-213983512883056L);
        Pattern.compile(StringDecoder.decode(-214004987719536L));
        idPattern = Pattern.compile(StringDecoder.decode(-214228326018928L));
        Pattern.compile(StringDecoder.decode(-214168196476784L));
        Pattern.compile(StringDecoder.decode(-214305635430256L));
        urlPattern = Pattern.compile(StringDecoder.decode(-213334972821360L));
        // All patterns are compiled once per instance here, so the parsers reuse them on every
        // call.
        details = new HashMap<>();
    }

    @Override
    public void init(Context context) {
        // The superclass is initialised first, before config is parsed.
        super.init(context);
        try {
            config = new JSONObject(StringDecoder.decode(-213523951382384L));
        } catch (JSONException e) {
            // The caught exception is swallowed and config is not assigned, so it keeps its
            // previous value (null on a first init).
            StringDecoder.decode(-232176994348912L);
            StringDecoder.decode(-232344498073456L);
        }
    }

    @Override
    public su su(String query, boolean quick) {

        // Quick searches return the shared su.Empty, with an empty URL and empty headers, instead
        // of building a request.
        if (quick) {
            return su.Empty;
        }

        // The one-argument URLEncoder.encode uses the platform default charset, so the encoded
        // query depends on that setting.
        return new su(StringDecoder.decode(-235780471910256L) + URLEncoder.encode(query) + StringDecoder.decode(-234985902960496L), buildHeaders());
    }

    @Override
    public String s(String searchResult, String originUrl, String query) {

        try {
            // The second argument is parsed as HTML, so it must carry the page body.
            Document doc = Jsoup.parse(originUrl);
            JSONObject root = new JSONObject();
            JSONArray list = new JSONArray();
            // Each selected element adds at most one item: it needs the badge child and an id
            // match, and missing attributes give empty strings rather than failures.
            ArrayList<Element> sitesElements = doc.select(StringDecoder.decode(-235007377796976L));
            for (int i = 0; i < sitesElements.size(); i++) {
                Element site = sitesElements.get(i);
                String name = site.attr(StringDecoder.decode(-235071802306416L));
                String cover = site.attr(StringDecoder.decode(-235080392241008L));
                // An element with no such child gives null here and is skipped; the other items
                // are kept.
                Element badgeElement = site.selectFirst(StringDecoder.decode(-235295140605808L));
                if (badgeElement == null) continue;
                String badge = badgeElement.text();

                // find() takes the first match anywhere in the attribute, and only group 1 is
                // kept.
                Matcher matcher = idPattern.matcher(site.attr(StringDecoder.decode(-235200651325296L)));
                if (matcher.find()) {
                    String id = matcher.group(1);

                    JSONObject item = new JSONObject();
                    item.put(StringDecoder.decode(-234277233356656L), id);
                    item.put(StringDecoder.decode(-234290118258544L), name);
                    item.put(StringDecoder.decode(-234208513879920L), cover);
                    item.put(StringDecoder.decode(-234242873618288L), badge);
                    list.put(item);
                }
            }

            // The list goes under a single key; if no element qualifies the array is empty, but
            // the JSON is still returned.
            root.put(StringDecoder.decode(-234431852179312L), list);
            return root.toString();
        } catch (Exception ignored) {
            // Any failure while parsing or building gives this fixed decoded string.
            return StringHelper.decodeJoined(-234453327015792L, -234345952833392L, -234350247800688L);
        }
    }

    @Override
    public su du(List<String> argv) {

        // argv must hold at least one element; an empty list throws here, outside any catch.
        return new su(StringDecoder.decode(-229196287045488L) + argv.get(0) + StringDecoder.decode(-236952997982064L), buildHeaders());
    }

    @Override
    public String d(String id, String page, List<String> argv) {

        try {
            // page is the content checked against urlPattern and id is the base URL. If page
            // matches, the body fetched from id plus a separator plus group 1 is parsed; otherwise
            // page itself is parsed.
            String pageResult = fetchPage(page, id);
            //parse
            JSONObject pageJson = new JSONObject(pageResult).getJSONObject(StringDecoder.decode(-236987357720432L));

            JSONObject root = new JSONObject();
            JSONObject categoryJson = new JSONObject();
            // Each of these ten getString calls throws if its key is missing, so one absent field
            // fails the whole result.
            categoryJson.put(StringDecoder.decode(-237176336281456L), pageJson.getString(StringDecoder.decode(-237163451379568L)));
            categoryJson.put(StringDecoder.decode(-237206401052528L), pageJson.getString(StringDecoder.decode(-237107616804720L)));
            categoryJson.put(StringDecoder.decode(-237300890333040L), pageJson.getString(StringDecoder.decode(-237335250071408L)));
            categoryJson.put(StringDecoder.decode(-237232170856304L), pageJson.getString(StringDecoder.decode(-237257940660080L)));
            categoryJson.put(StringDecoder.decode(-237455509155696L), pageJson.getString(StringDecoder.decode(-237494163861360L)));
            categoryJson.put(StringDecoder.decode(-237378199744368L), pageJson.getString(StringDecoder.decode(-237416854450032L)));
            categoryJson.put(StringDecoder.decode(-236510616350576L), pageJson.getString(StringDecoder.decode(-236424717004656L)));
            categoryJson.put(StringDecoder.decode(-236613695565680L), pageJson.getString(StringDecoder.decode(-236639465369456L)));
            categoryJson.put(StringDecoder.decode(-236562155958128L), pageJson.getString(StringDecoder.decode(-236755429486448L)));
            categoryJson.put(StringDecoder.decode(-236794084192112L), pageJson.getString(StringDecoder.decode(-236708184846192L)));

            JSONArray sitesJson = pageJson.getJSONArray(StringDecoder.decode(-236897163407216L));

            List<String> videoUrls = new ArrayList<>();
            List<String> videoNames = new ArrayList<>();

            // name and url are appended at the same index, so the two joined strings below stay
            // aligned position by position.
            for (int i = 0; i < sitesJson.length(); i++) {
                JSONObject siteJson = sitesJson.getJSONObject(i);
                String name = siteJson.getString(StringDecoder.decode(-236845623799664L));
                String url = siteJson.getString(StringDecoder.decode(-236867098636144L));
                videoNames.add(name);
                videoUrls.add(url);

                JSONObject detailItem = new JSONObject();
                detailItem.put(StringDecoder.decode(-235922205831024L), siteJson.getString(StringDecoder.decode(-235982335373168L)));
                detailItem.put(StringDecoder.decode(-235870666223472L), siteJson.getString(StringDecoder.decode(-236055349817200L)));
                detailItem.put(StringDecoder.decode(-236119774326640L), siteJson.getString(StringDecoder.decode(-236016695111536L)));
                // Two sites with the same name both appear in the joined lists, but only the last
                // one's details stay in the map.
                details.put(name, detailItem);
            }

            // With no sites, both joins give empty strings.
            String videoNamesString = TextUtils.join(StringDecoder.decode(-236051054849904L), videoNames);
            String videoUrlsString = TextUtils.join(StringDecoder.decode(-236205673672560L), videoUrls);

            categoryJson.put(StringDecoder.decode(-236222853541744L), videoNamesString);
            categoryJson.put(StringDecoder.decode(-236128364261232L), videoUrlsString);

            JSONArray listArray = new JSONArray();
            // The result always holds exactly one category object.
            listArray.put(categoryJson);

            root.put(StringDecoder.decode(-236338817658736L), listArray);
            return root.toString();
        } catch (Exception ignored) {
            return StringHelper.decodeJoined(-236360292495216L, -236390357266288L, -236394652233584L);
        }
    }

    @Override
    public String c(String url, String content, String type, String page, boolean filter, HashMap<String, String> extend) {

        try {
            // content is matched against urlPattern and url is the base for the follow-up request,
            // the same argument order as in d and h.
            String pageResult = fetchPage(content, url);
            //parse
            JSONObject pageJson = new JSONObject(pageResult);

            JSONArray list = new JSONArray();
            // A missing items array or any missing field in an item makes getString or
            // getJSONArray throw, which leads to the fallback.
            JSONArray itemsJson = pageJson.getJSONArray(StringDecoder.decode(-229535589461872L));
            for (int i = 0; i < itemsJson.length(); i++) {
                JSONObject itemJson = itemsJson.getJSONObject(i);

                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(-229711683121008L), itemJson.getString(StringDecoder.decode(-229557064298352L)));
                item.put(StringDecoder.decode(-228779675217776L), itemJson.getString(StringDecoder.decode(-229587129069424L)));
                item.put(StringDecoder.decode(-228818329923440L), itemJson.getString(StringDecoder.decode(-229763222728560L)));
                item.put(StringDecoder.decode(-228715250708336L), itemJson.getString(StringDecoder.decode(-229797582466928L)));
                list.put(item);
            }

            JSONObject root = new JSONObject();
            // Four counters are copied with getInt, which throws on a missing or non-numeric
            // value, again leading to the fallback.
            root.put(StringDecoder.decode(-228766790315888L), pageJson.getInt(StringDecoder.decode(-228908524236656L)));
            root.put(StringDecoder.decode(-228929999073136L), pageJson.getInt(StringDecoder.decode(-228852689661808L)));
            root.put(StringDecoder.decode(-228878459465584L), pageJson.getInt(StringDecoder.decode(-229058848092016L)));
            root.put(StringDecoder.decode(-229067438026608L), pageJson.getInt(StringDecoder.decode(-229110387699568L)));
            root.put(StringDecoder.decode(-228981538680688L), list);
            return root.toString();
        } catch (Exception ignored) {
            return StringHelper.decodeJoined(-229020193386352L, -229033078288240L, -229191992078192L);
        }
    }

    @Override
    public su cu(String type, String page, boolean filter, HashMap<String, String> extend) {

        // page and type are inserted as given, with no URL encoding.
        return new su(StringDecoder.decode(-230265733902192L) + page + StringDecoder.decode(-229505524690800L) + type + StringDecoder.decode(-229514114625392L), buildHeaders());
    }

    @Override
    public String h(String searchResult, String originUrl, boolean quick) {

        try {
            // If originUrl does not match urlPattern it is parsed directly; if the follow-up
            // request fails with an IOException the empty string fails JSON parsing and the
            // fallback is returned.
            String pageResult = fetchPage(originUrl, searchResult);
            //parse
            JSONObject pageJson = new JSONObject(pageResult);

            JSONArray list = new JSONArray();
            JSONArray itemsJson = pageJson.getJSONArray(StringDecoder.decode(-230501957103472L));
            // Each entry keeps exactly two string fields.
            for (int i = 0; i < itemsJson.length(); i++) {
                JSONObject itemJson = itemsJson.getJSONObject(i);

                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode(-230506252070768L), itemJson.getString(StringDecoder.decode(-230540611809136L)));
                item.put(StringDecoder.decode(-230712410500976L), itemJson.getString(StringDecoder.decode(-230635101089648L)));
                list.put(item);
            }

            JSONObject root = new JSONObject();
            root.put(StringDecoder.decode(-230660870893424L), list);
            return root.toString();
        } catch (Exception ignored) {
            return StringHelper.decodeJoined(-230841259519856L, -230854144421744L, -230875619258224L);
        }
    }

    @Override
    public su hu(boolean quick) {

        // The URL is fixed and quick is not used.
        return new su(StringDecoder.decode(-230450417495920L), buildHeaders());
    }

    @Override
    public String hv(String searchResult, String originUrl, boolean quick) {

        try {
            String pageResult = fetchPage(originUrl, searchResult);
            //parse
            JSONObject pageJson = new JSONObject(pageResult);

            JSONArray list = new JSONArray();
            JSONArray listJson = pageJson.getJSONArray(StringDecoder.decode(-229866301943664L));
            for (int i = 0; i < listJson.length(); i++) {
                JSONObject categoryJson = listJson.getJSONObject(i);
                JSONArray categoryDetailJson = categoryJson.getJSONArray(StringDecoder.decode(-230008035864432L));
                // The nested loops flatten every category into one list; two categories with 3 and
                // 4 entries give 7 items, and the category grouping is lost.
                for (int j = 0; j < categoryDetailJson.length(); j++) {
                    JSONObject categoryDetailItem = categoryDetailJson.getJSONObject(j);
                    String name = categoryDetailItem.getString(StringDecoder.decode(-230050985537392L));
                    String artist = categoryDetailItem.getString(StringDecoder.decode(-230063870439280L));
                    String img = categoryDetailItem.getString(StringDecoder.decode(-229982266060656L));
                    String urlSong = categoryDetailItem.getString(StringDecoder.decode(-230154064752496L));

                    JSONObject item = new JSONObject();
                    item.put(StringDecoder.decode(-230205604360048L), name);
                    item.put(StringDecoder.decode(-230081050308464L), artist);
                    item.put(StringDecoder.decode(-230136884883312L), img);
                    item.put(StringDecoder.decode(-230308683575152L), urlSong);
                    list.put(item);
                }
            }

            JSONObject root = new JSONObject();
            root.put(StringDecoder.decode(-230222784229232L), list);
            return root.toString();
        } catch (Exception ignored) {
            return StringHelper.decodeJoined(-230244259065712L, -230274323836784L, -230278618804080L);
        }
    }

    @Override
    public su hvu(boolean quick) {

        // As with hu, the URL is fixed and quick is ignored.
        return new su(StringDecoder.decode(-230879914225520L), buildHeaders());
    }

    @Override
    public String p(String searchResult, String originUrl, String data, String extra, List<String> argv) {

        try {
            Document doc = Jsoup.parse(originUrl);
            ArrayList<Element> videoElements = doc.select(StringDecoder.decode(-235350975180656L));
            JSONObject root = new JSONObject();
            // only the first matching script is read
            for (int i = 0; i < videoElements.size(); i++) {
                Element script = videoElements.get(i);
                String data0 = script.html().trim();
                // Only scripts whose trimmed text starts with the decoded prefix are considered.
                if (!data0.startsWith(StringDecoder.decode(-235535658774384L))) {
                    continue;
                }

                // The JSON is cut from the first '{' to the last '}'. With no '{' the substring
                // call throws, and with no '}' it throws or yields an empty string that JSONObject
                // rejects, so either case ends in the fallback.
                int leftIndex = data0.indexOf('{');
                int rightIndex = data0.lastIndexOf('}');
                String vJson = data0.substring(leftIndex, rightIndex + 1);
                JSONObject o = new JSONObject(vJson);
                // An unknown key stops the search and returns an empty JSON object rather than the
                // fallback.
                if (!config.has(o.getString(StringDecoder.decode(-235449759428464L)))) {
                    break;
                }
                JSONObject conf = config.getJSONObject(o.getString(StringDecoder.decode(-235454054395760L)));

                // The final URL is the configured prefix for that key followed by a field from the
                // script JSON.
                String url = conf.getString(StringDecoder.decode(-235475529232240L)) + o.getString(StringDecoder.decode(-235647327924080L));
                root.put(StringDecoder.decode(-235664507793264L), conf.getInt(StringDecoder.decode(-235707457466224L)));
                root.put(StringDecoder.decode(-235604378251120L), url);
                break;

            }
            return root.toString();
        } catch (Exception ignored) {
            return StringHelper.decodeJoined(-235621558120304L, -235789061844848L, -235793356812144L);
        }
    }

    @Override
    public su pu(String id, String url, List<String> argv) {

        // The incoming url is concatenated between two decoded pieces without encoding, and id and
        // argv are not used.
        return new su(StringDecoder.decode(-236381767331696L) + url + StringDecoder.decode(-235342385246064L), buildHeaders());
    }

    // Loads the linked page when the content matches; an IO failure yields an empty string.
    public final String fetchPage(String originUrl, String searchResult) {
        //get url
        Matcher matcher = urlPattern.matcher(originUrl);
        // Without a match the input is returned unchanged, so callers parse it as the body.
        if (matcher.find()) {
            String path = matcher.group(1);
            // The request URL is searchResult, then a decoded separator, then group 1, with fresh
            // headers from buildHeaders.
            su request = new su(StringHelper.newBuilder(searchResult).append(StringDecoder.decode(-231378130431856L)).append(path).toString(), buildHeaders());
            try {
                HttpRequest httpRequest = HttpRequest.create(request.url);
                httpRequest.client(httpClient);
                httpRequest.headers(request.headers);
                // On success the fetched body replaces originUrl. Only IOException is caught here;
                // any other exception reaches the caller's catch-all.
                originUrl = new ResponseConverter<>(String.class).convert(httpRequest.build().execute());
            } catch (IOException e) {
                originUrl = "";
            }
        }

        return originUrl;
    }

    public final HashMap buildHeaders() {

        HashMap<String, String> headers = new HashMap<>();
        // A new map is built on every call, so requests never share a header map. The nested
        // StringHelper.putDecoded calls run innermost first, each receiving the same map, and the
        // outermost result becomes the key of the final put.
        headers.put(StringHelper.putDecoded(-231219216641904L, headers,
                StringHelper.putDecoded(-231244986445680L, headers,
                StringHelper.putDecoded(-231077482721136L, headers,
                StringHelper.putDecoded(-231133317295984L, headers,
                StringHelper.putDecoded(-230927158865776L, headers,
                StringHelper.putDecoded(-231906411409264L, headers,
                StringHelper.putDecoded(-231949361082224L, headers, StringDecoder.decode(-231756087553904L), -231996605722480L),
                -231030238080880L), -230935748800368L), -231167677034352L), -231103252524912L), -231300821020528L),
                -231391015333744L), StringDecoder.decode(-231442554941296L));

        return headers;
    }
}

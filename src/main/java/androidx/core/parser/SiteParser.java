/*
 * Turns a site's HTML pages into JSON strings for the NetworkClient base class. Each request
 * method builds a Request from a URL and buildHeaders(). The matching content method parses the
 * fetched html with Jsoup and returns JSON text, or a fixed fallback string from
 * Strings.joinDecoded if any step throws. init must run before the other methods, because it loads
 * the catalog and extras JSON and chooses the key that buildHeaders and buildAuthJson send.
 * detailContent and playerContent both look up source names in catalog, and categoryRequest and
 * categoryContent both treat path field 8 as the page number.
 */
package androidx.core.parser;

import android.content.Context;
import android.text.TextUtils;

import androidx.base.StringDecoder;
import androidx.base.Strings;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SiteParser extends NetworkClient {
    /**
     * The four patterns are compiled once in the constructor and shared by every parse call. Each
     * caller reads its capture groups by number: group 1 for names, links and pages, and groups 1
     * to 3 for datePattern.
     */
    public final Pattern namePattern;
    public final Pattern linkPattern;
    public final Pattern datePattern;
    public final Pattern pagesPattern;
    /**
     * Filled in init; maps source keys to objects that hold an integer used for ordering and
     * string fields that are compared with tab names and copied into player results.
     */
    public JSONObject catalog;
    /**
     * Filled in init and returned unchanged by homeContent only when filter is true.
     */
    public JSONObject extras;
    public Context context;
    /**
     * Chosen in init from the asset table, or set to a fixed value if the asset cannot be read;
     * buildHeaders and buildAuthJson read it on every request.
     */
    public String key;

    public SiteParser() {
        StringDecoder.decode(-121749090201456L);
        namePattern = Pattern.compile(StringDecoder.decode(-121688960659312L));
        linkPattern = Pattern.compile(StringDecoder.decode(-121882234187632L));
        datePattern = Pattern.compile(StringDecoder.decode(-121809219743600L));
        pagesPattern = Pattern.compile(StringDecoder.decode(-121916593926000L));
    }

    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The nested Strings.putDecoded calls all receive this same map, and each inner result is
        // passed as an argument to the next call outward. The outermost result becomes the map key
        // for the asset key, so every header added here depends on init having set key first.
        hashMap.put(Strings.putDecoded(-99857641893744L, hashMap,
                Strings.putDecoded(-99711613005680L, hashMap,
                Strings.putDecoded(-99539814313840L, hashMap,
                Strings.putDecoded(-99638598561648L, hashMap, StringDecoder.decode(-99608533790576L), -99518339477360L), -99720202940272L),
                -99703023071088L), -99883411697520L), key);
        hashMap.put(Strings.putDecoded(-99806102286192L, hashMap, StringDecoder.decode(-99793217384304L), -99166152159088L),
                StringDecoder.decode(-99097432682352L));
        return hashMap;
    }

    /**
     * Builds a small JSON object of four fixed string pairs, one of which has the asset key
     * appended. playerContent attaches its text only for sources whose value contains a certain
     * marker.
     */
    public final String buildAuthJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-101025872998256L), StringDecoder.decode(-101073117638512L) + this.key);
            jsonObject.put(StringDecoder.decode(-100136814767984L), StringDecoder.decode(-100149699669872L));
            jsonObject.put(StringDecoder.decode(-100188354375536L), StringDecoder.decode(-100119634898800L));
            jsonObject.put(StringDecoder.decode(-100381627903856L), StringDecoder.decode(-100587786334064L));
            return jsonObject.toString();
        } catch (Exception unused) {
            // JSONObject.put throws only on a null key or an invalid number, so this fallback is a
            // guard rather than an expected path.
            return Strings.joinDecoded(-100531951759216L, -99582763986800L, -99604238823280L);
        }
    }

    @Override
    public Request detailRequest(List<String> ids) {
        // Only the first id is used, and any extra ids are ignored; an empty list throws
        // IndexOutOfBoundsException here, outside any catch.
        String url = StringDecoder.decode(-105312250359664L) + ids.get(0) + StringDecoder.decode(-105423919509360L);
        return new Request(url, buildHeaders());
    }

    @Override
    public String categoryContent(String url, String html, String category, String page, boolean filter, HashMap<String, String> extend) {
        try {
            Element doc = Jsoup.parse(html);
            JSONObject result = new JSONObject();
            Elements pageLinks = doc.select(StringDecoder.decode(-97607079030640L));
            int index = 0;
            int pageCount;
            int currentPage;
            // With no pagination links, the requested page is both the current page and the page
            // count. A non-numeric page throws and returns the fallback.
            if (pageLinks.size() == 0) {
                pageCount = Integer.parseInt(page);
                currentPage = pageCount;
            } else {
                currentPage = -1;
                int linkIndex = 0;
                while (true) {
                    if (linkIndex < pageLinks.size()) {
                        Element link = pageLinks.get(linkIndex);
                        String linkText = link.text();
                        // Only the first link with the marked class sets currentPage, from field 8
                        // of the split pattern match, which is the index categoryRequest fills
                        // with page; no match gives 0.
                        if (currentPage == -1 && link.hasClass(StringDecoder.decode(-97813237460848L))) {
                            Matcher matcher = this.pagesPattern.matcher(link.attr(StringDecoder.decode(-97731633082224L)));
                            currentPage = matcher.find() ? Integer.parseInt(matcher.group(1).split(StringDecoder.decode(-97753107918704L))[8]) : 0;
                        }
                        // The scan stops at the link with the given text. Its field 8 becomes
                        // pageCount. If that link's pattern fails or no such link exists,
                        // pageCount is 0. If the text link comes before the class link,
                        // currentPage stays -1.
                        if (!linkText.equals(StringDecoder.decode(-97744517984112L))) {
                            linkIndex++;
                            continue;
                        }
                        Matcher lastMatcher = this.pagesPattern.matcher(link.attr(StringDecoder.decode(-97757402886000L)));
                        if (lastMatcher.find()) {
                            pageCount = Integer.parseInt(lastMatcher.group(1).split(StringDecoder.decode(-97778877722480L))[8]);
                            break;
                        }
                    }
                    pageCount = 0;
                    break;
                }
            }
            JSONArray items = new JSONArray();
            Pattern pattern = this.linkPattern;
            // When the page contains this marker text, the item list stays empty while the page
            // fields are still reported.
            if (!html.contains(StringDecoder.decode(-96842574851952L))) {
                Elements entries = doc.select(StringDecoder.decode(-96894114459504L));
                while (index < entries.size()) {
                    Element entry = entries.get(index);
                    // selectFirst returns null when a part is missing, so one incomplete entry
                    // throws and turns the whole response into the fallback.
                    String title = entry.selectFirst(StringDecoder.decode(-96915589295984L)).text();
                    String attrValue = entry.selectFirst(StringDecoder.decode(-96962833936240L)).attr(StringDecoder.decode(-97035848380272L));
                    String subtitle = entry.selectFirst(StringDecoder.decode(-97250596745072L)).text();
                    Matcher matcher = pattern.matcher(entry.selectFirst(StringDecoder.decode(-97293546418032L)).attr(StringDecoder.decode(-105080322125680L)));
                    // Entries whose link does not match linkPattern are skipped, so the item count
                    // can be lower than the number of entries.
                    if (matcher.find()) {
                        String itemId = matcher.group(1);
                        JSONObject item = new JSONObject();
                        item.put(StringDecoder.decode(-105118976831344L), itemId);
                        item.put(StringDecoder.decode(-105131861733232L), title);
                        item.put(StringDecoder.decode(-105050257354608L), attrValue);
                        item.put(StringDecoder.decode(-105222056046448L), subtitle);
                        items.put(item);
                    }
                    index++;
                }
            }
            result.put(StringDecoder.decode(-105273595654000L), currentPage);
            result.put(StringDecoder.decode(-105157631537008L), pageCount);
            result.put(StringDecoder.decode(-105183401340784L), 48);
            // The page size is fixed at 48. For example, pageCount 5 gives a total of 240, while
            // pageCount 0 or 1 reports only the items actually parsed.
            result.put(StringDecoder.decode(-105363789967216L), pageCount <= 1 ? items.length() : pageCount * 48);
            result.put(StringDecoder.decode(-105372379901808L), items);
            return result.toString();
        } catch (Exception unused) {
            return Strings.joinDecoded(-105411034607472L, -105286480555888L, -105307955392368L);
        }
    }

    @Override
    public Request homeRequest(boolean filter) {
        String url = StringDecoder.decode(-99492569673584L);
        return new Request(url, buildHeaders());
    }

    @Override
    public String homeContent(String url, String html, boolean filter) {
        try {
            Element doc = Jsoup.parse(html);
            Elements select = doc.select(StringDecoder.decode(-98509022162800L));
            JSONArray classes = new JSONArray();
            Iterator<Element> it = select.iterator();
            while (it.hasNext()) {
                Element next = it.next();
                String text = next.text();
                // With filter on, only links whose text matches one of five names are kept. With
                // filter off, every link is kept except six excluded names. The two sets are
                // checked independently.
                boolean matches = filter ? text.equals(StringDecoder.decode(-98453187587952L)) || text.equals(StringDecoder.decode(-98448892620656L)) || text.equals(StringDecoder.decode(-98466072489840L)) || text.equals(StringDecoder.decode(-98616396345200L)) || text.equals(StringDecoder.decode(-98646461116272L)) : !(text.equals(StringDecoder.decode(-98663640985456L)) || text.equals(StringDecoder.decode(-98676525887344L)) || text.equals(StringDecoder.decode(-98672230920048L)) || text.equals(StringDecoder.decode(-98547676868464L)) || text.equals(StringDecoder.decode(-98577741639536L)) || text.equals(StringDecoder.decode(-98590626541424L)));
                if (matches) {
                    Matcher matcher = this.namePattern.matcher(next.attr(StringDecoder.decode(-98607806410608L)));
                    if (matcher.find()) {
                        // The trimmed group 1 of the link attribute becomes the class id, and the
                        // link text becomes its display name.
                        String trim = matcher.group(1).trim();
                        JSONObject classItem = new JSONObject();
                        classItem.put(StringDecoder.decode(-98766720200560L), trim);
                        classItem.put(StringDecoder.decode(-98801079938928L), text);
                        classes.put(classItem);
                    }
                }
            }
            JSONObject result = new JSONObject();
            if (filter) {
                result.put(StringDecoder.decode(-98689410789232L), this.extras);
            }
            result.put(StringDecoder.decode(-98723770527600L), classes);
            // The inner try lets a failure while listing items drop only that list, so the classes
            // and extras built above are still returned.
            try {
                Elements entries = doc.select(StringDecoder.decode(-98904159154032L));
                JSONArray items = new JSONArray();
                Pattern pattern = this.linkPattern;
                for (int i = 0; i < entries.size(); i++) {
                    Element entry = entries.get(i);
                    String title = entry.selectFirst(StringDecoder.decode(-97916316675952L)).text();
                    String attrValue = entry.selectFirst(StringDecoder.decode(-98083820400496L)).attr(StringDecoder.decode(-98036575760240L));
                    String subtitle = entry.selectFirst(StringDecoder.decode(-98251324125040L)).text();
                    Matcher matcher = pattern.matcher(entry.selectFirst(StringDecoder.decode(-98156834844528L)).attr(StringDecoder.decode(-98401647980400L)));
                    if (matcher.find()) {
                        String itemId = matcher.group(1);
                        JSONObject item = new JSONObject();
                        item.put(StringDecoder.decode(-98285683863408L), itemId);
                        item.put(StringDecoder.decode(-98315748634480L), title);
                        item.put(StringDecoder.decode(-97392330665840L), attrValue);
                        item.put(StringDecoder.decode(-97426690404208L), subtitle);
                        items.put(item);
                    }
                }
                result.put(StringDecoder.decode(-97340791058288L), items);
            } catch (Exception e) {
                StringDecoder.decode(-97345086025584L);
                StringDecoder.decode(-97529769619312L);
            }
            return result.toString();
        } catch (Exception e2) {
            return Strings.joinDecoded(-97516884717424L, -97564129357680L, -97551244455792L);
        }
    }

    @Override
    public Request playRequest(String flag, String id, List<String> flags) {
        String url = StringDecoder.decode(-102821169327984L) + id + StringDecoder.decode(-103078867365744L);
        return new Request(url, buildHeaders());
    }

    @Override
    public String playerContent(String url, String html, String flag, String id, List<String> flags) {
        try {
            Elements scripts = Jsoup.parse(html).select(StringDecoder.decode(-103070277431152L));
            JSONObject result = new JSONObject();
            int i = 0;
            while (i < scripts.size()) {
                String trim = scripts.get(i).html().trim();
                // Only the first script whose trimmed text starts with the marker is used. The
                // loop breaks after it whether or not its source is in catalog, and with no such
                // script the result is an empty object.
                if (!trim.startsWith(StringDecoder.decode(-102962903248752L))) {
                    i++;
                    continue;
                }
                // Takes the text from the first opening brace to the last closing brace so that a
                // surrounding assignment or semicolon is cut off before JSON parsing.
                JSONObject player = new JSONObject(trim.substring(trim.indexOf("{"), trim.lastIndexOf("}") + 1));
                if (this.catalog.has(player.getString(StringDecoder.decode(-103151881809776L)))) {
                    JSONObject source = this.catalog.getJSONObject(player.getString(StringDecoder.decode(-103173356646256L)));
                    String sourceValue = source.getString(StringDecoder.decode(-103212011351920L));
                    String playerValue = player.getString(StringDecoder.decode(-103108932136816L));
                    result.put(StringDecoder.decode(-103126112006000L), source.getInt(StringDecoder.decode(-103134701940592L)));
                    result.put(StringDecoder.decode(-103306500632432L), sourceValue);
                    result.put(StringDecoder.decode(-103340860370800L), playerValue);
                    // The auth JSON is added only when the catalog entry's value contains this
                    // marker; other sources return just the three fields.
                    if (sourceValue.contains(StringDecoder.decode(-103220601286512L))) {
                        result.put(StringDecoder.decode(-103280730828656L), buildAuthJson());
                    }
                }
                break;
            }
            return result.toString();
        } catch (Exception unused) {
            return Strings.joinDecoded(-102331543056240L, -102361607827312L, -102365902794608L);
        }
    }

    @Override
    public Request categoryRequest(String category, String page, boolean filter, HashMap<String, String> extend) {
        // The twelve defaults fill the path fields; index 0 becomes the category and index 8 the
        // page.
        String[] parts = {StringDecoder.decode(-97555539423088L), StringDecoder.decode(-97577014259568L), StringDecoder.decode(-97581309226864L), StringDecoder.decode(-97568424324976L), StringDecoder.decode(-97572719292272L), StringDecoder.decode(-97456755175280L), StringDecoder.decode(-97461050142576L), StringDecoder.decode(-97448165240688L), StringDecoder.decode(-97452460207984L), StringDecoder.decode(-97473935044464L), StringDecoder.decode(-97478230011760L), StringDecoder.decode(-97465345109872L)};
        parts[0] = category;
        parts[8] = page;
        // Map keys are indices into the path parts
        if (extend != null && extend.size() > 0) {
            for (String next : extend.keySet()) {
                parts[Integer.parseInt(next)] = extend.get(next);
            }
        }
        String url = StringDecoder.decode(-97469640077168L) + TextUtils.join(StringDecoder.decode(-97589899161456L), parts) + StringDecoder.decode(-97615668965232L);
        return new Request(url, buildHeaders());
    }

    @Override
    public String detailContent(String url, String html, List<String> ids) {
        try {
            Element doc = Jsoup.parse(html);
            JSONObject result = new JSONObject();
            JSONObject detail = new JSONObject();
            String firstAttr = doc.selectFirst(StringDecoder.decode(-105449689313136L)).attr(StringDecoder.decode(-104530566311792L));
            String secondAttr = doc.selectFirst(StringDecoder.decode(-104564926050160L)).attr(StringDecoder.decode(-104693775069040L));
            String title = doc.selectFirst(StringDecoder.decode(-104599285788528L)).text();
            // The attribute holds markup, so it is parsed again and reduced to plain text.
            String description = Jsoup.parse(doc.selectFirst(StringDecoder.decode(-104762494545776L)).attr(StringDecoder.decode(-104998717747056L))).text();
            // These defaults stay in place for any label the page does not contain.
            String firstInfo = StringDecoder.decode(-104895638531952L);
            String thirdInfo = StringDecoder.decode(-104899933499248L);
            String secondInfo = StringDecoder.decode(-104887048597360L);
            String fourthInfo = StringDecoder.decode(-104891343564656L);
            String firstList = StringDecoder.decode(-104912818401136L);
            String secondList = StringDecoder.decode(-104917113368432L);
            Elements labels = doc.select(StringDecoder.decode(-104904228466544L));
            for (int i = 0; i < labels.size(); i++) {
                Element label = labels.get(i);
                String labelText = label.text();
                if (labelText.equals(StringDecoder.decode(-104118249451376L))) {
                    // nextElementSibling is null when the label is the last element, which throws
                    // and gives the fallback.
                    firstInfo = label.nextElementSibling().text();
                } else if (labelText.equals(StringDecoder.decode(-104135429320560L))) {
                    secondInfo = label.nextElementSibling().text();
                } else if (labelText.equals(StringDecoder.decode(-104152609189744L))) {
                    thirdInfo = label.nextElementSibling().text();
                } else if (labelText.equals(StringDecoder.decode(-104169789058928L))) {
                    fourthInfo = label.nextElementSibling().text();
                } else if (labelText.equals(StringDecoder.decode(-104049529974640L))) {
                    ArrayList arrayList = new ArrayList();
                    // Collects the text of every matching link under the label's parent and joins
                    // them into one string.
                    Elements links = label.parent().select(StringDecoder.decode(-104066709843824L));
                    for (int j = 0; j < links.size(); j++) {
                        arrayList.add(links.get(j).text());
                    }
                    firstList = TextUtils.join(StringDecoder.decode(-104092479647600L), (List) arrayList);
                } else if (labelText.equals(StringDecoder.decode(-104083889713008L))) {
                    ArrayList arrayList = new ArrayList();
                    Elements links = label.parent().select(StringDecoder.decode(-104101069582192L));
                    for (int j = 0; j < links.size(); j++) {
                        arrayList.add(links.get(j).text());
                    }
                    secondList = TextUtils.join(StringDecoder.decode(-104264278339440L), (List) arrayList);
                }
            }
            detail.put(StringDecoder.decode(-104255688404848L), firstAttr);
            detail.put(StringDecoder.decode(-104285753175920L), title);
            detail.put(StringDecoder.decode(-104186968928112L), secondAttr);
            detail.put(StringDecoder.decode(-104221328666480L), firstInfo);
            detail.put(StringDecoder.decode(-104418897162096L), secondInfo);
            detail.put(StringDecoder.decode(-104440371998576L), thirdInfo);
            detail.put(StringDecoder.decode(-104341587750768L), fourthInfo);
            detail.put(StringDecoder.decode(-103431054684016L), secondList);
            detail.put(StringDecoder.decode(-103491184226160L), firstList);
            detail.put(StringDecoder.decode(-103392399978352L), description);
            // Orders catalog keys by an integer value stored in each catalog entry
            TreeMap treeMap = new TreeMap(new Comparator() {
                @Override
                public int compare(Object first, Object second) {
                    try {
                        String firstKey = (String) first;
                        String secondKey = (String) second;
                        int firstValue = SiteParser.this.catalog.getJSONObject(firstKey).getInt(StringDecoder.decode(-121517161967472L));
                        int secondValue = SiteParser.this.catalog.getJSONObject(secondKey).getInt(StringDecoder.decode(-121538636803952L));
                        // Equal order values return 1, so sources that tie keep the order in which
                        // they were inserted. A missing catalog entry also returns 1 and sorts
                        // after the existing keys.
                        if (firstValue == secondValue) {
                            return 1;
                        }
                        return firstValue - secondValue > 0 ? 1 : -1;
                    } catch (JSONException unused) {
                        StringDecoder.decode(-121714730463088L);
                        StringDecoder.decode(-121727615364976L);
                        return 1;
                    }
                }
            });
            Elements tabs = doc.select(StringDecoder.decode(-103581378539376L));
            for (int i = 0; i < tabs.size(); i++) {
                Element tab = tabs.get(i);
                String tabName = tab.text();
                String tabAttr = tab.attr(StringDecoder.decode(-103542723833712L));
                Iterator<String> keys = this.catalog.keys();
                String sourceKey;
                boolean found;
                // Searches catalog for the entry whose name field equals the tab text. Tabs with
                // no match are skipped.
                while (true) {
                    if (!keys.hasNext()) {
                        sourceKey = tabName;
                        found = false;
                        break;
                    }
                    sourceKey = keys.next();
                    if (this.catalog.getJSONObject(sourceKey).getString(StringDecoder.decode(-103547018801008L)).equals(tabName)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    String joined = StringDecoder.decode(-103705932590960L);
                    // The tab attribute is placed inside a selector so that only the episodes
                    // belonging to that tab are selected.
                    Elements episodes = doc.select(StringDecoder.decode(-103727407427440L) + tabAttr + StringDecoder.decode(-103744587296624L));
                    ArrayList arrayList = new ArrayList();
                    for (int j = 0; j < episodes.size(); j++) {
                        Element episode = episodes.get(j);
                        Matcher matcher = this.datePattern.matcher(episode.attr(StringDecoder.decode(-103637213114224L)));
                        if (matcher.find()) {
                            // The three date groups are joined into one id, and each item becomes
                            // its text, a separator and that id.
                            String episodeId = matcher.group(1) + StringDecoder.decode(-103675867819888L) + matcher.group(2) + StringDecoder.decode(-103667277885296L) + matcher.group(3);
                            arrayList.add(episode.text() + StringDecoder.decode(-103693047689072L) + episodeId);
                        }
                    }
                    if (arrayList.size() > 0) {
                        joined = TextUtils.join(StringDecoder.decode(-103684457754480L), arrayList);
                    }
                    // Tabs that yield no matching episodes are left out, so no source appears
                    // without a list.
                    if (joined.length() != 0) {
                        treeMap.put(sourceKey, joined);
                    }
                }
            }
            // keySet and values iterate in the same sorted order, so the nth source name lines up
            // with the nth episode list.
            detail.put(StringDecoder.decode(-103882026250096L), TextUtils.join(StringDecoder.decode(-103847666511728L), treeMap.keySet()));
            detail.put(StringDecoder.decode(-103787536969584L), TextUtils.join(StringDecoder.decode(-103864846380912L), treeMap.values()));
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(detail);
            result.put(StringDecoder.decode(-102881298870128L), jsonArray);
            return result.toString();
        } catch (Exception unused) {
            return Strings.joinDecoded(-102919953575792L, -102932838477680L, -102816874360688L);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        try {
            // If either JSON string fails to parse, the exception is swallowed and the field keeps
            // its previous value, which is null on the first call.
            this.catalog = new JSONObject(StringDecoder.decode(-120409060405104L));
            this.extras = new JSONObject(StringDecoder.decode(-131086349102960L));
        } catch (JSONException unused) {
            StringDecoder.decode(-101128952213360L);
            StringDecoder.decode(-101021578030960L);
        }
        this.context = context;
        String assetKey;
        // Picks one entry at random from the key table stored in the assets; the streams are
        // closed when the block ends.
        try (InputStream stream = context.getAssets().open(StringDecoder.decode(-121027535695728L));
             DataInputStream dataInputStream = new DataInputStream(stream)) {
            // The asset starts with an int count, followed by count int offsets and then the
            // string data. count must be positive, because Random.nextInt throws
            // IllegalArgumentException otherwise, and neither catch handles that.
            int count = dataInputStream.readInt();
            int index = new Random().nextInt(count);
            dataInputStream.skipBytes(index * 4);
            // The first skip passes the offsets before the chosen one. readInt then reads that
            // offset, and this skip passes the remaining offsets plus the offset into the data.
            // For example, with count 3, index 1 and offset 10, it skips 4 bytes, reads the offset
            // and skips 14 more. readUTF then reads a length-prefixed string.
            dataInputStream.skipBytes(((count - 1) - index) * 4 + dataInputStream.readInt());
            assetKey = dataInputStream.readUTF();
        } catch (FileNotFoundException unused2) {
            StringDecoder.decode(-121036125630320L);
            StringDecoder.decode(-121083370270576L);
            // Both the missing-file case and other read errors fall back to the same fixed key, so
            // key is never left unset after init.
            assetKey = StringDecoder.decode(-120967406153584L);
        } catch (IOException unused3) {
            StringDecoder.decode(-121070485368688L);
            StringDecoder.decode(-120980291055472L);
            assetKey = StringDecoder.decode(-120967406153584L);
        }
        this.key = assetKey;
    }
}

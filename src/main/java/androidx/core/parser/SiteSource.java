/*
 * Adapts one website to the NetworkClient contract: each request method builds a URL with headers
 * from buildHeaders, and the matching content method parses the fetched HTML with Jsoup into a
 * JSON string. init must run before any of them, because it loads the server catalog and sets
 * assetData, which buildHeaders sends as a header value. The four patterns compiled in the
 * constructor pull ids and page numbers out of attributes. detailContent and playerContent both
 * read the catalog to turn server names into keys, order values and extra fields. Every content
 * method catches any exception and returns a fixed fallback string instead of throwing.
 */
package androidx.core.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.base.StringTable;
import androidx.base.Strings;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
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

public class SiteSource extends NetworkClient {
    /**
     * Maps server keys to JSON objects holding an order number and other string fields. It is
     * filled only in init, so before init it is null and detailContent and playerContent fall into
     * their catch blocks.
     */
    public JSONObject catalog;
    public Context context;
    /**
     * One entry read at random from an asset in init, or the default text from StringTable if the
     * asset cannot be read; sent by buildHeaders as a header value.
     */
    public String assetData;
    /**
     * The four patterns are compiled once here and are final, so their group numbers are fixed for
     * the methods that use them.
     */
    public final Pattern tagPattern;
    public final Pattern linkPattern;
    public final Pattern imagePattern;
    public final Pattern pagePattern;

    public SiteSource() {
        StringTable.get(-259913893146480L);
        tagPattern = Pattern.compile(StringTable.get(-267833812840304L));
        linkPattern = Pattern.compile(StringTable.get(-267782273232752L));
        imagePattern = Pattern.compile(StringTable.get(-267997021597552L));
        pagePattern = Pattern.compile(StringTable.get(-268134460551024L));
    }

    /**
     * Builds a new map on each call, so callers may change the returned headers without affecting
     * later requests.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The nested Strings.putDecoded calls are evaluated innermost first, each result feeding
        // the next call, and the outermost result becomes the key under which assetData is stored.
        headers.put(Strings.putDecoded(-273477399867248L, headers,
                Strings.putDecoded(-273468809932656L, headers,
                Strings.putDecoded(-274250493980528L, headers,
                Strings.putDecoded(-274211839274864L, headers, StringTable.get(-274319213457264L), -274229019144048L),
                -273339960913776L), -273460219998064L), -273503169671024L), assetData);
        // The second header pairs the key from one more putDecoded call with a fixed StringTable
        // value.
        headers.put(Strings.putDecoded(-273425860259696L, headers, StringTable.get(-273412975357808L), -272785910132592L),
                StringTable.get(-272717190655856L));
        return headers;
    }

    @Override // androidx.core.parser.NetworkClient
    public String categoryContent(String url, String data, String mediaId, String args, boolean cleared, HashMap<String, String> aux) {
        try {
            // A currentPage of -1 means no active page link has been seen yet, so only the first
            // link with the marked class sets it.
            int currentPage = -1;
            int maxPage = 0;
            Element doc = Jsoup.parse(data);
            JSONObject result = new JSONObject();
            ArrayList<Element> pages = doc.select(StringTable.get(-280074469633904L));
            int i = 0;
            while (true) {
                if (i >= pages.size()) {
                    break;
                }
                Element link = pages.get(i);
                String label = link.text();
                if (currentPage == -1 && link.hasClass(StringTable.get(-280005750157168L))) {
                    // Group 2 of pagePattern holds the page number in the link's attribute; if the
                    // pattern does not match, the current page is taken as 0.
                    Matcher m = this.pagePattern.matcher(link.attr(StringTable.get(-280199023685488L)));
                    if (m.find()) {
                        currentPage = Integer.parseInt(m.group(2));
                    } else {
                        currentPage = 0;
                    }
                }
                // The link with this label marks the last page, so the scan stops there whether or
                // not its number could be parsed; when parsing fails, maxPage stays 0.
                if (label.equals(StringTable.get(-280220498521968L))) {
                    Matcher m2 = this.pagePattern.matcher(link.attr(StringTable.get(-280233383423856L)));
                    if (m2.find()) {
                        maxPage = Integer.parseInt(m2.group(2));
                        break;
                    }
                    break;
                }
                i++;
            }
            JSONArray items = new JSONArray();
            ArrayList<Element> list = doc.select(StringTable.get(-280117419306864L));
            // selectFirst returns null when a child is missing, so a card without title, cover,
            // date or link raises an exception and the whole method returns the fallback string.
            for (int i2 = 0; i2 < list.size(); i2++) {
                Element element = list.get(i2);
                String title = element.selectFirst(StringTable.get(-280276333096816L)).text();
                String cover = element.selectFirst(StringTable.get(-279361505062768L)).attr(StringTable.get(-279297080553328L));
                String date = element.selectFirst(StringTable.get(-279511828918128L)).text();
                String link2 = element.selectFirst(StringTable.get(-279417339637616L)).attr(StringTable.get(-279644972904304L));
                Matcher matcher = this.linkPattern.matcher(link2);
                // Cards whose link does not match linkPattern are skipped, so items can be shorter
                // than the card list.
                if (matcher.find()) {
                    String id = matcher.group(1);
                    JSONObject movie = new JSONObject();
                    movie.put(StringTable.get(-279683627609968L), id);
                    movie.put(StringTable.get(-279559073558384L), title);
                    movie.put(StringTable.get(-279614908133232L), cover);
                    movie.put(StringTable.get(-279786706825072L), date);
                    items.put(movie);
                }
            }
            result.put(StringTable.get(-279700807479152L), currentPage);
            result.put(StringTable.get(-279722282315632L), maxPage);
            // The page size is fixed at 48 items.
            result.put(StringTable.get(-279748052119408L), 48);
            // With several pages the total is estimated as maxPage times 48, for example 5 pages
            // give 240; with one page or an unknown count (maxPage 0 or 1) the real item count is
            // used.
            result.put(StringTable.get(-278828929118064L), maxPage <= 1 ? items.length() : maxPage * 48);
            result.put(StringTable.get(-278837519052656L), items);
            return result.toString();
        } catch (Exception e) {
            return Strings.concatDecoded(-278738734804848L, -278751619706736L, -278773094543216L);
        }
    }

    @Override
    public Request categoryRequest(String url, String action, boolean shouldAdd, HashMap<String, String> headers) {
        // The URL is built by plain concatenation of the url and action arguments between fixed
        // parts, with no encoding, so the caller must pass values that are already URL-safe.
        String url2 = StringTable.get(-279915555843952L) + url + StringTable.get(-280040109895536L) + action + StringTable.get(-280065879699312L);
        return new Request(url2, buildHeaders());
    }

    @Override // androidx.core.parser.NetworkClient
    public String detailContent(String url, String data, List<String> selectors) {
        try {
            Element doc = Jsoup.parse(data);
            JSONObject form = new JSONObject();
            JSONObject info = new JSONObject();
            String type = doc.selectFirst(StringTable.get(-278919123431280L)).attr(StringTable.get(-279133871796080L));
            String cover = doc.selectFirst(StringTable.get(-279030792580976L)).attr(StringTable.get(-279262720814960L));
            String title = doc.selectFirst(StringTable.get(-279202591272816L)).text();
            String date = doc.selectFirst(StringTable.get(-278231928663920L)).attr(StringTable.get(-278347892780912L));
            // The attribute value is parsed again as HTML so any markup inside it is stripped down
            // to plain text.
            String synopsis = Jsoup.parse(date).text();
            // These six defaults from StringTable remain in the output when the page has no row
            // with the matching label.
            String rating = StringTable.get(-278382252519280L);
            String author = StringTable.get(-278369367617392L);
            String duration = StringTable.get(-278373662584688L);
            String genre = StringTable.get(-278532576374640L);
            String episodes = StringTable.get(-278536871341936L);
            String year = StringTable.get(-278523986440048L);
            // Each labelled row is matched by its exact text, and the value is read from the next
            // sibling element; a row without a sibling throws and ends in the fallback string.
            ArrayList<Element> list = doc.select(StringTable.get(-278528281407344L));
            for (int i = 0; i < list.size(); i++) {
                Element element = list.get(i);
                String label = element.text();
                if (label.equals(StringTable.get(-278721554935664L))) {
                    rating = element.nextElementSibling().text();
                } else if (label.equals(StringTable.get(-278601295851376L))) {
                    duration = element.nextElementSibling().text();
                } else if (label.equals(StringTable.get(-278618475720560L))) {
                    author = element.nextElementSibling().text();
                } else if (label.equals(StringTable.get(-278635655589744L))) {
                    genre = element.nextElementSibling().text();
                } else if (label.equals(StringTable.get(-278652835458928L))) {
                    // For this label and the next one, every matching element under the row's
                    // parent is collected and joined into one string instead of reading a single
                    // sibling.
                    ArrayList<String> list2 = new ArrayList<>();
                    ArrayList<Element> list3 = element.parent().select(StringTable.get(-277707942653808L));
                    for (int i2 = 0; i2 < list3.size(); i2++) {
                        list2.add(list3.get(i2).text());
                    }
                    episodes = TextUtils.join(StringTable.get(-277699352719216L), list2);
                } else if (label.equals(StringTable.get(-277725122522992L))) {
                    ArrayList<String> list4 = new ArrayList<>();
                    ArrayList<Element> list5 = element.parent().select(StringTable.get(-277742302392176L));
                    for (int i3 = 0; i3 < list5.size(); i3++) {
                        list4.add(list5.get(i3).text());
                    }
                    year = TextUtils.join(StringTable.get(-277733712457584L), list4);
                }
            }
            info.put(StringTable.get(-277759482261360L), type);
            info.put(StringTable.get(-277634928209776L), title);
            info.put(StringTable.get(-277690762784624L), cover);
            info.put(StringTable.get(-277862561476464L), rating);
            info.put(StringTable.get(-277888331280240L), duration);
            info.put(StringTable.get(-277789547032432L), author);
            info.put(StringTable.get(-277982820560752L), genre);
            info.put(StringTable.get(-278034360168304L), year);
            info.put(StringTable.get(-277922691018608L), episodes);
            info.put(StringTable.get(-278115964546928L), synopsis);
            // Servers are ordered by their configured order value in the catalog
            TreeMap<String, String> servers = new TreeMap<>(new Comparator() {
                @Override // java.util.Comparator
                public int compare(Object str1, Object str2) {
                    String server1 = (String) str1;
                    String server2 = (String) str2;
                    try {
                        int order1 = SiteSource.this.catalog.getJSONObject(server1).getInt(StringTable.get(-259819403865968L));
                        int order2 = SiteSource.this.catalog.getJSONObject(server2).getInt(StringTable.get(-259995497525104L));
                        // Equal orders fall back to the server name, so each server keeps one key.
                        if (order1 == order2) {
                            return server1.compareTo(server2);
                        }
                        return Integer.compare(order1, order2);
                    } catch (JSONException e) {
                        StringTable.get(-260016972361584L);
                        StringTable.get(-259909598179184L);
                        return 1;
                    }
                }
            });
            // Each element here is a server tab: its text names the server and its attribute
            // points to the block holding that server's episodes.
            ArrayList<Element> list6 = doc.select(StringTable.get(-278167504154480L));
            for (int i4 = 0; i4 < list6.size(); i4++) {
                Element element2 = list6.get(i4);
                String group = element2.text();
                String href = element2.attr(StringTable.get(-277149596905328L));
                // The tab text is compared with one string field of every catalog entry; on a
                // match the catalog key replaces the text, and tabs with no match are skipped.
                Iterator<String> it = this.catalog.keys();
                boolean found = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String key = it.next();
                    JSONObject current = this.catalog.getJSONObject(key);
                    if (current.getString(StringTable.get(-277171071741808L)).equals(group)) {
                        group = key;
                        found = true;
                        break;
                    }
                }
                if (found) {
                    String origin = StringTable.get(-277209726447472L);
                    // The selector for the episode links is built by wrapping the tab's attribute
                    // between two fixed parts, so each tab only reads links inside its own block.
                    String path = StringTable.get(-277214021414768L) + href + StringTable.get(-277093762330480L);
                    ArrayList<Element> list7 = doc.select(path);
                    ArrayList<String> urls = new ArrayList<>();
                    for (int i5 = 0; i5 < list7.size(); i5++) {
                        Element element3 = list7.get(i5);
                        String attachment = element3.attr(StringTable.get(-277141006970736L));
                        Matcher matcher = this.imagePattern.matcher(attachment);
                        if (matcher.find()) {
                            // The episode id joins groups 1, 2 and 3 of imagePattern with fixed
                            // separators, and the visible link text is put in front of it with
                            // another separator.
                            String id = matcher.group(1) + StringTable.get(-277299920760688L) + matcher.group(2) + StringTable.get(-277291330826096L) + matcher.group(3);
                            String media = element3.text();
                            String share = media + StringTable.get(-277317100629872L) + id;
                            urls.add(share);
                        }
                    }
                    // When no link matches, origin keeps its StringTable default, and the server
                    // is added only if that text is not empty.
                    if (urls.size() > 0) {
                        String origin2 = TextUtils.join(StringTable.get(-277308510695280L), urls);
                        origin = origin2;
                    }
                    if (origin.length() != 0) {
                        // Two tabs that map to the same catalog key share one TreeMap key, so the
                        // later tab replaces the earlier one.
                        servers.put(group, origin);
                    }
                }
            }
            // Names and episode lists are joined from the same sorted map, so the n-th server name
            // lines up with the n-th episode list.
            String names = TextUtils.join(StringTable.get(-277334280499056L), servers.keySet());
            String types = TextUtils.join(StringTable.get(-277351460368240L), servers.values());
            info.put(StringTable.get(-277231201283952L), names);
            info.put(StringTable.get(-277274150956912L), types);
            JSONArray infoArray = new JSONArray();
            infoArray.put(info);
            form.put(StringTable.get(-277484604354416L), infoArray);
            return form.toString();
        } catch (Exception e) {
            return Strings.concatDecoded(-277368640237424L, -277398705008496L, -277402999975792L);
        }
    }

    @Override // androidx.core.parser.NetworkClient
    public Request detailRequest(List<String> values) {
        String url = StringTable.get(-278777389510512L) + values.get(0) + StringTable.get(-278910533496688L);
        return new Request(url, buildHeaders());
    }

    @Override // androidx.core.parser.NetworkClient
    public String homeContent(String url, String data, boolean deep) {
        try {
            Element source = Jsoup.parse(data);
            ArrayList<Element> links = source.select(StringTable.get(-273202521960304L));
            JSONArray types = new JSONArray();
            for (int i = 0; i < links.size(); i++) {
                Element link = links.get(i);
                String text = link.text();
                // Links whose text equals any of ten fixed labels are left out of the tag list.
                if (!text.equals(StringTable.get(-273146687385456L)) && !text.equals(StringTable.get(-281010772504432L)) && !text.equals(StringTable.get(-281023657406320L)) && !text.equals(StringTable.get(-281019362439024L)) && !text.equals(StringTable.get(-281032247340912L)) && !text.equals(StringTable.get(-281062312111984L)) && !text.equals(StringTable.get(-280942053027696L)) && !text.equals(StringTable.get(-280954937929584L)) && !text.equals(StringTable.get(-280950642962288L)) && !text.equals(StringTable.get(-280963527864176L))) {
                    // Group 1 of tagPattern, trimmed, becomes the tag id; links without a match
                    // are dropped.
                    Matcher m = this.tagPattern.matcher(link.attr(StringTable.get(-280985002700656L)));
                    if (m.find()) {
                        String id = m.group(1).trim();
                        JSONObject tag = new JSONObject();
                        tag.put(StringTable.get(-281161096359792L), id);
                        tag.put(StringTable.get(-281195456098160L), text);
                        types.put(tag);
                    }
                }
            }
            JSONObject result = new JSONObject();
            result.put(StringTable.get(-281083786948464L), types);
            // The item list has its own try block, so a failure there still returns the tags, only
            // without the items key.
            try {
                ArrayList<Element> list = source.select(StringTable.get(-281126736621424L));
                JSONArray items = new JSONArray();
                for (int i2 = 0; i2 < list.size(); i2++) {
                    Element node = list.get(i2);
                    String title2 = node.selectFirst(StringTable.get(-281375844724592L)).text();
                    String cover = node.selectFirst(StringTable.get(-280461016690544L)).attr(StringTable.get(-280396592181104L));
                    String date = node.selectFirst(StringTable.get(-280611340545904L)).text();
                    String self = node.selectFirst(StringTable.get(-280516851265392L)).attr(StringTable.get(-280744484532080L));
                    Matcher matcher = this.linkPattern.matcher(self);
                    if (matcher.find()) {
                        String id2 = matcher.group(1);
                        JSONObject movie = new JSONObject();
                        movie.put(StringTable.get(-280783139237744L), id2);
                        movie.put(StringTable.get(-280658585186160L), title2);
                        movie.put(StringTable.get(-280714419761008L), cover);
                        movie.put(StringTable.get(-280886218452848L), date);
                        items.put(movie);
                    }
                }
                result.put(StringTable.get(-280800319106928L), items);
            } catch (Exception e2) {
                StringTable.get(-280821793943408L);
                StringTable.get(-280851858714480L);
            }
            return result.toString();
        } catch (Exception e3) {
            return Strings.concatDecoded(-280856153681776L, -279924145778544L, -279928440745840L);
        }
    }

    @Override // androidx.core.parser.NetworkClient
    public Request homeRequest(boolean shouldAdd) {
        // The URL is fixed and the shouldAdd flag is not used.
        String url = StringTable.get(-272974888693616L);
        return new Request(url, buildHeaders());
    }

    @Override // androidx.core.parser.NetworkClient
    public void init(Context context) {
        // The parent's init runs first, then the catalog is parsed; if parsing fails, catalog
        // stays as it was and the asset is still read.
        super.init(context);
        try {
            this.catalog = new JSONObject(StringTable.get(-267644834279280L));
        } catch (JSONException e) {
            StringTable.get(-274637041037168L);
            StringTable.get(-274667105808240L);
        }
        this.context = context;
        // The default header value is kept if the asset is missing or cannot be read.
        String home = StringTable.get(-268203180027760L);
        // The asset holds a count, a table of offsets and the entries; one entry is picked at random
        String path = StringTable.get(-268263309569904L);
        // Both streams are closed when the block ends.
        try (InputStream stream = context.getAssets().open(path);
             DataInputStream data = new DataInputStream(stream)) {
            int total = data.readInt();
            Random random = new Random();
            // value is a random index in the range 0 to total-1.
            int value = random.nextInt(total);
            // Skipping value*4 bytes moves past the earlier four-byte offsets so the next readInt
            // returns the offset of the chosen entry.
            int skip = value * 4;
            data.skipBytes(skip);
            int seek = data.readInt();
            // The remaining offsets after the chosen one are skipped as well, so the stored offset
            // counts from the end of the table; for example, with total 3 and value 1, 12 bytes
            // have been read by now, 4 more reach the end of the table, and then the offset itself
            // is skipped.
            seek += ((total - 1) - value) * 4;
            data.skipBytes(seek);
            // readUTF reads a two-byte length followed by modified UTF-8 text, so each entry must
            // be written in that form.
            home = data.readUTF();
        } catch (FileNotFoundException e2) {
            StringTable.get(-268271899504496L);
            StringTable.get(-268164525322096L);
        } catch (IOException e3) {
            StringTable.get(-268168820289392L);
            StringTable.get(-268198885060464L);
        }
        this.assetData = home;
    }

    @Override // androidx.core.parser.NetworkClient
    public String playerContent(String url, String data, String mediaId, String mediaType, List<String> selectors) {
        try {
            Element doc = Jsoup.parse(data);
            ArrayList<Element> list = doc.select(StringTable.get(-277557618798448L));
            JSONObject target = new JSONObject();
            for (int i = 0; i < list.size(); i++) {
                String script = list.get(i).html().trim();
                String startsWith = StringTable.get(-215052959739760L);
                if (script.startsWith(startsWith)) {
                    // The characters 123 and 125 are the opening and closing curly braces; the
                    // text from the first opening brace to the last closing brace, inclusive, is
                    // taken as the JSON object. A script without a brace makes substring throw and
                    // ends in the fallback string.
                    int start = script.indexOf(123);
                    String content = script.substring(start, script.lastIndexOf(125) + 1);
                    JSONObject mapping = new JSONObject(content);
                    String key = mapping.getString(StringTable.get(-214967060393840L));
                    // When the server key is not in the catalog, target stays empty and the method
                    // returns an empty JSON object.
                    if (this.catalog.has(key)) {
                        JSONObject type = this.catalog.getJSONObject(mapping.getString(StringTable.get(-214988535230320L)));
                        String map = mapping.getString(StringTable.get(-214992830197616L));
                        int encrypted = mapping.getInt(StringTable.get(-215010010066800L));
                        // The mode field selects how the value is stored: 1 means URL-encoded
                        // text, 2 means Base64 of URL-encoded text, and any other number keeps the
                        // raw value.
                        if (encrypted == 1) {
                            map = URLDecoder.decode(map);
                        } else if (encrypted == 2) {
                            // Flag 0 is Base64.DEFAULT, and the decoded bytes become a String in
                            // the platform charset before URL decoding.
                            map = URLDecoder.decode(new String(Base64.decode(map, 0)));
                        }
                        String map2 = type.getString(StringTable.get(-215181808758640L));
                        int order = type.getInt(StringTable.get(-215121679216496L));
                        target.put(StringTable.get(-215216168497008L), order);
                        target.put(StringTable.get(-215156038954864L), map2);
                        target.put(StringTable.get(-215327837646704L), map);
                    }
                    // Only the first matching script is used
                    break;
                }
            }
            return target.toString();
        } catch (Exception e) {
            return Strings.concatDecoded(-215345017515888L, -215357902417776L, -215241938300784L);
        }
    }

    @Override // androidx.core.parser.NetworkClient
    public Request playRequest(String url, String data, List<String> selectors) {
        // The data argument is placed into the URL as it is, so it must already be URL-safe.
        String url2 = StringTable.get(-277390115073904L) + data + StringTable.get(-277514669125488L);
        return new Request(url2, buildHeaders());
    }

    @Override // androidx.core.parser.NetworkClient
    public String searchContent(String query, String data, String server) {
        try {
            Element doc = Jsoup.parse(data);
            JSONObject payload = new JSONObject();
            JSONArray items = new JSONArray();
            ArrayList<Element> list = doc.select(StringTable.get(-214533268696944L));
            for (int i = 0; i < list.size(); i++) {
                Element element = list.get(i);
                String link = element.attr(StringTable.get(-214563333468016L));
                String cover = element.attr(StringTable.get(-214606283140976L));
                String title = element.selectFirst(StringTable.get(-214786671767408L)).text();
                // The id comes from group 1 of linkPattern matched against this attribute; results
                // without a match are skipped.
                String identity = element.attr(StringTable.get(-214726542225264L));
                Matcher matcher = this.linkPattern.matcher(identity);
                if (matcher.find()) {
                    String url = matcher.group(1);
                    JSONObject item = new JSONObject();
                    item.put(StringTable.get(-214748017061744L), url);
                    item.put(StringTable.get(-214915520786288L), link);
                    item.put(StringTable.get(-214954175491952L), cover);
                    item.put(StringTable.get(-214851096276848L), title);
                    items.put(item);
                }
            }
            payload.put(StringTable.get(-213940563210096L), items);
            return payload.toString();
        } catch (Exception e) {
            return Strings.concatDecoded(-213944858177392L, -213992102817648L, -213979217915760L);
        }
    }

    @Override // androidx.core.parser.NetworkClient
    public Request searchRequest(String search, boolean shouldAdd) {
        // When shouldAdd is true, no request is built and Request.Empty is returned.
        if (shouldAdd) {
            return Request.Empty;
        }
        // The search text is URL-encoded with the platform default charset before it is placed
        // between the fixed URL parts.
        String url = StringTable.get(-215246233268080L) + URLEncoder.encode(search) + StringTable.get(-214494613991280L);
        return new Request(url, buildHeaders());
    }
}

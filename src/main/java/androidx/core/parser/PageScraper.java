/*
 * Turns one site's HTML pages into JSON text for a NetworkClient subclass. Each request method
 * builds a URL from fixed pieces and caller values, with headers from buildHeaders. Each content
 * method parses fetched HTML with jsoup, reads fields through CSS selectors and the regex fields,
 * and returns a JSON string, or the value of s2.E if anything throws. init must run first: it
 * fills catalog, which detailContent and playerContent look groups up in, and assetString, which
 * buildHeaders sends as a header value.
 */
package androidx.core.parser;

import android.content.Context;
import android.text.TextUtils;

import androidx.base.hc0;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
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
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PageScraper extends NetworkClient {

    /**
     * Group 1 of a match is trimmed and used as the genre key in homeContent.
     */
    public final Pattern linkPattern = Pattern.compile(hc0.a(-28226177331056L));
    /**
     * Group 1 of a match is taken as the item id in the home, search and category listings; items
     * whose link does not match are left out.
     */
    public final Pattern idPattern = Pattern.compile(hc0.a(-28449515630448L));
    /**
     * detailContent joins groups 1, 2 and 3 of a match, with fixed separators, into one episode
     * target.
     */
    public final Pattern episodePattern = Pattern.compile(hc0.a(-28526825041776L));
    /**
     * categoryContent reads group 2 of a match as a page number, so that group must contain only
     * digits or Integer.parseInt throws.
     */
    public final Pattern pageCountPattern = Pattern.compile(hc0.a(-27564752367472L));
    /**
     * Read from an asset in init and sent as a header value by buildHeaders; it stays null until
     * init has run.
     */
    public String assetString;
    /**
     * Maps group keys to entry objects that hold a name string and integer fields. detailContent
     * matches page groups to entries by name, and its comparator orders keys by an integer from
     * each entry.
     */
    public JSONObject catalog;
    public Context context;

    public PageScraper() {
        hc0.a(-28256242102128L);
    }

    /**
     * Builds one detail record from the page's fields and episode groups, and wraps it in a
     * single-element array under a result key.
     */
    @Override
    public String detailContent(String url, String html, List<String> siblings) {
        try {
            Document doc = Jsoup.parse(html);
            JSONObject result = new JSONObject();
            JSONObject table = new JSONObject();

            // selectFirst returns null when nothing matches, so a missing alias, cover, status or
            // description element makes the chained call throw, and the method returns the s2.E
            // value.
            String alias = doc.selectFirst(hc0.a(-262327664766832L)).attr(hc0.a(-262267535224688L));
            String cover = doc.selectFirst(hc0.a(-262301894963056L)).attr(hc0.a(-262396384243568L));
            String status = doc.selectFirst(hc0.a(-262611132608368L)).text();
            String description = Jsoup.parse(doc.selectFirst(hc0.a(-262739981627248L)).attr(hc0.a(-262701326921584L))).text();
            // These defaults are kept for any label the page does not list.
            String author = hc0.a(-261773613985648L), artist = hc0.a(-261777908952944L), type = hc0.a(-261799383789424L), year = hc0.a(-261803678756720L), genre = hc0.a(-261790793854832L), tags = hc0.a(-261795088822128L);
            Elements info = doc.select(hc0.a(-261816563658608L));
            // Each info cell's text is a label; for single values the label's next sibling element
            // holds the value. A label with no next sibling makes the call throw, and the whole
            // method fails over to the s2.E value.
            for (int i = 0; i < info.size(); i++) {
                Element infoElem = info.get(i);
                String value = infoElem.text();
                if (value.equals(hc0.a(-261855218364272L))) {
                    author = infoElem.nextElementSibling().text();
                } else if (value.equals(hc0.a(-261872398233456L))) {
                    type = infoElem.nextElementSibling().text();
                } else if (value.equals(hc0.a(-261889578102640L))) {
                    artist = infoElem.nextElementSibling().text();
                } else if (value.equals(hc0.a(-262044196925296L))) {
                    year = infoElem.nextElementSibling().text();
                } else if (value.equals(hc0.a(-262061376794480L))) {
                    // Genres and tags can have several entries, so every match under the label's
                    // parent is collected and joined into one string.
                    ArrayList<String> genre_array = new ArrayList<>();
                    Elements elems = infoElem.parent().select(hc0.a(-262078556663664L));
                    for (int j = 0; j < elems.size(); j++) {
                        genre_array.add(elems.get(j).text());
                    }
                    genre = TextUtils.join(hc0.a(-262069966729072L), genre_array);
                } else if (value.equals(hc0.a(-262095736532848L))) {
                    ArrayList<String> tag_array = new ArrayList<>();
                    Elements elems = infoElem.parent().select(hc0.a(-261975477448560L));
                    for (int j = 0; j < elems.size(); j++) {
                        tag_array.add(elems.get(j).text());
                    }
                    tags = TextUtils.join(hc0.a(-261966887513968L), tag_array);
                }
            }
            table.put(hc0.a(-261992657317744L), alias);
            table.put(hc0.a(-262022722088816L), status);
            table.put(hc0.a(-262198815747952L), cover);
            table.put(hc0.a(-262233175486320L), author);
            table.put(hc0.a(-262121506336624L), type);
            table.put(hc0.a(-261215268237168L), artist);
            table.put(hc0.a(-261253922942832L), year);
            table.put(hc0.a(-261168023596912L), tags);
            table.put(hc0.a(-261193793400688L), genre);
            table.put(hc0.a(-261404246798192L), description);

            // Orders group keys by their index in the catalog
            TreeMap<String, String> chapters = new TreeMap<>(new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    // Starts at 1, so equal indices, or a missing entry that makes getJSONObject
                    // throw, also give 1. Because 0 is never returned, the map never treats two
                    // keys as equal, and putting the same key twice stores it twice.
                    int a = 1;
                    try {
                        int index1 = catalog.getJSONObject((String) o1).getInt(hc0.a(-28161752821616L));
                        int index2 = catalog.getJSONObject((String) o2).getInt(hc0.a(-28045788704624L));
                        // Only the sign of the difference is returned. For example, indices 3 and
                        // 7 give -1, so the first key sorts first.
                        if (index1 != index2)
                            a = index1 - index2 > 0 ? 1 : -1;
                    } catch (JSONException jsonException) {
                        hc0.a(-28084443410288L);
                        hc0.a(-28097328312176L);
                    }
                    return a;
                }
            });

            // Each matched element is one episode group: its text is compared with catalog names,
            // and one of its attributes picks out that group's episode list.
            Elements groups = doc.select(hc0.a(-261318347452272L));
            for (int a = 0; a < groups.size(); a++) {
                Element item = groups.get(a);
                String name = item.text();
                String id = item.attr(hc0.a(-261520210915184L));
                boolean found = false;
                String key = name;
                // Searches the whole catalog for an entry whose name equals the group's text. If
                // none matches, key ends on the last key visited, but found stays false and the
                // group is dropped.
                for (Iterator<String> i = catalog.keys(); i.hasNext(); ) {
                    key = i.next();
                    if (catalog.getJSONObject(key).getString(hc0.a(-261421426667376L)).equals(name)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    ArrayList<String> episodes = new ArrayList<>();
                    String episodeRedirect = hc0.a(-261442901503856L);
                    // The selector is built around this group's attribute value, so only this
                    // group's episodes are matched.
                    Elements episodeList = doc.select(hc0.a(-261430016601968L) + id + hc0.a(-261447196471152L));
                    for (int i = 0; i < episodeList.size(); i++) {
                        Element episode = episodeList.get(i);
                        // Episodes whose link does not match episodePattern are skipped.
                        Matcher urlMatcher = episodePattern.matcher(episode.attr(hc0.a(-261649059934064L)));
                        if (urlMatcher.find()) {
                            // The three regex groups are joined into one target, and the episode
                            // text is placed before it with another separator.
                            String redirect = urlMatcher.group(1) + hc0.a(-261653354901360L) + urlMatcher.group(2) + hc0.a(-261679124705136L) + urlMatcher.group(3);
                            episodes.add(episode.text() + hc0.a(-261670534770544L) + redirect);
                        }
                    }

                    // If no episode matched, the initial value is kept, and the group is stored
                    // only if that string has a non-zero length.
                    if (episodes.size() > 0)
                        episodeRedirect = TextUtils.join(hc0.a(-261558865620848L), episodes);
                    if (episodeRedirect.length() != 0)
                        chapters.put(key, episodeRedirect);
                }
            }
            // keySet and values of a TreeMap iterate in the same order, so the nth group name
            // lines up with the nth episode list, both in catalog index order.
            String group = TextUtils.join(hc0.a(-261550275686256L), chapters.keySet());
            String url_array = TextUtils.join(hc0.a(-261567455555440L), chapters.values());

            table.put(hc0.a(-261584635424624L), group);
            table.put(hc0.a(-260699872161648L), url_array);

            JSONArray records = new JSONArray();
            records.put(table);
            result.put(hc0.a(-260618267783024L), records);

            return result.toString();
        } catch (Exception ignored) {
        }
        return androidx.base.s2.E(-260622562750320L, -260807246344048L, -260794361442160L);
    }

    /**
     * meta must hold at least one element; the first one is placed between a fixed prefix and
     * suffix without encoding.
     */
    @Override
    public Request detailRequest(List<String> meta) {
        String uri = hc0.a(-263126528683888L) + meta.get(0) + hc0.a(-262319074832240L);
        return new Request(uri, buildHeaders());
    }

    /**
     * Collects genre links for filtering, plus the items listed on the home page.
     */
    @Override
    public String homeContent(String url, String html, boolean init) {
        try {
            Document doc = Jsoup.parse(html);
            JSONArray genresArray = new JSONArray();
            Elements genres = doc.select(hc0.a(-256452149505904L));
            for (Element genreItem : genres) {
                String genre = genreItem.text();
                // Genres whose text equals any of these nine labels are left out of the list.
                if (genre.equals(hc0.a(-256533753884528L)) || genre.equals(hc0.a(-256563818655600L)) || genre.equals(hc0.a(-256576703557488L)) || genre.equals(hc0.a(-256572408590192L))
                        || genre.equals(hc0.a(-256585293492080L)) || genre.equals(hc0.a(-256477919309680L)) || genre.equals(hc0.a(-256495099178864L)) || genre.equals(hc0.a(-256507984080752L)) || genre.equals(hc0.a(-256503689113456L)))
                    continue;
                // A genre is added only when its link matches linkPattern; its key is group 1,
                // trimmed.
                Matcher urlMatcher = linkPattern.matcher(genreItem.attr(hc0.a(-256516574015344L)));
                if (!urlMatcher.find())
                    continue;
                String key = urlMatcher.group(1).trim();
                JSONObject genreObject = new JSONObject();
                genreObject.put(hc0.a(-256675487805296L), key);
                genreObject.put(hc0.a(-256709847543664L), genre);
                genresArray.put(genreObject);
            }

            JSONObject result = new JSONObject();
            result.put(hc0.a(-256632538132336L), genresArray);

            // Handled apart so that a failure while reading the item list drops only the item
            // array, and the genre list is still returned.
            try {
                JSONArray records = new JSONArray();
                Elements mangaList = doc.select(hc0.a(-256641128066928L));
                for (int i = 0; i < mangaList.size(); i++) {
                    Element item = mangaList.get(i);
                    // Each item needs all four sub-elements, or selectFirst returns null and the
                    // chained call throws into the inner catch, which drops the whole item list,
                    // not just this item.
                    String name = item.selectFirst(hc0.a(-255825084280688L)).text();
                    String cover = item.selectFirst(hc0.a(-255992588005232L)).attr(hc0.a(-255945343364976L));
                    String artist = item.selectFirst(hc0.a(-256125731991408L)).text();
                    Matcher idMatcher = idPattern.matcher(item.selectFirst(hc0.a(-256065602449264L)).attr(hc0.a(-255176544218992L)));
                    if (idMatcher.find()) {
                        String id = idMatcher.group(1);
                        JSONObject record = new JSONObject();
                        record.put(hc0.a(-255198019055472L), id);
                        record.put(hc0.a(-255090644873072L), name);
                        record.put(hc0.a(-255129299578736L), cover);
                        record.put(hc0.a(-255301098270576L), artist);
                        records.put(record);
                    }
                }
                result.put(hc0.a(-255352637878128L), records);
            } catch (Exception ignored) {
                hc0.a(-255253853630320L);
                hc0.a(-255266738532208L);
            }

            return result.toString();
        } catch (Exception ignored) {
        }
        return androidx.base.s2.E(-255288213368688L, -255438537224048L, -255460012060528L);
    }

    @Override
    public Request homeRequest(boolean all) {
        // The home URL is fixed; the all flag is not used.
        String uri = hc0.a(-256220221271920L);
        return new Request(uri, buildHeaders());
    }

    /**
     * Loads the catalog, then picks one random string from a bundled asset to use as a header
     * value. Both must be in place before requests are built or pages parsed.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        try {
            // The catalog must be loaded before detailContent or playerContent run, since both look
            // groups up in it.
            catalog = new JSONObject(hc0.a(-27212565049200L));
        } catch (JSONException ignored) {
            hc0.a(-257959683026800L);
            hc0.a(-257869488713584L);
        }
        this.context = context;
        // Kept as assetString if the asset is missing or cannot be read.
        String result = hc0.a(-27633471844208L);
        // The asset holds an offset table; a random entry selects the string that is read. Both
        // streams are closed when the block ends.
        try (InputStream rawResult = context.getAssets().open(hc0.a(-27556162432880L));
             DataInputStream dataStream = new DataInputStream(rawResult)) {
            // The asset starts with an entry count, then that many 4-byte offsets, then the
            // strings. The count must be positive, because Random.nextInt throws for a bound of
            // zero or less.
            int len = dataStream.readInt();
            int idx = (new Random()).nextInt(len);
            // Skips to offset number idx. For example, with len 3 and idx 1, four bytes are
            // skipped and the next readInt reads the second offset.
            dataStream.skipBytes(idx * 4);
            // Skips the remaining offsets, here (3 - 1 - 1) * 4 = 4 bytes, and then the offset's
            // own value. The stream then sits at that many bytes past the end of the table, where
            // readUTF expects a two-byte length before the modified UTF-8 text.
            dataStream.skipBytes((len - 1 - idx) * 4 + dataStream.readInt());
            result = dataStream.readUTF();
        } catch (FileNotFoundException e) {
            hc0.a(-27702191320944L);
            hc0.a(-27732256092016L);
        } catch (IOException ignored) {
            hc0.a(-27736551059312L);
            hc0.a(-27629176876912L);
        }
        assetString = result;
    }

    /**
     * Finds the first matched element whose trimmed content starts with a given prefix, and parses
     * the JSON object embedded in it. Only the html argument is read.
     */
    @Override
    public String playerContent(String url, String html, String mangaUrl, String chapterUrl, List<String> headers) {
        try {
            Document doc = Jsoup.parse(html);
            Elements container = doc.select(hc0.a(-260970455101296L));
            JSONObject result = new JSONObject();
            String scanString = hc0.a(-261442901503856L);
            for (int numScripts = 0; numScripts < container.size(); numScripts++) {
                scanString = container.get(numScripts).html().trim();
                if (!scanString.startsWith(hc0.a(-260863080918896L)))
                    continue;
                // Keeps everything from the first '{' to the last '}'. If there is no '{', indexOf
                // gives -1, substring throws, and the method returns the s2.E value.
                scanString = scanString.substring(scanString.indexOf('{'), scanString.lastIndexOf('}') + 1);
                JSONObject param = new JSONObject(scanString);
                // The catalog entry is read only when the catalog has the key named by the parsed
                // object. Otherwise the result stays an empty object.
                if (catalog.has(param.getString(hc0.a(-260914620526448L)))) {
                    JSONObject chapterName = catalog.getJSONObject(param.getString(hc0.a(-261073534316400L)));
                    String coverItem = chapterName.getString(hc0.a(-261112189022064L));
                    String url_id = param.getString(hc0.a(-261009109806960L));
                    result.put(hc0.a(-261026289676144L), chapterName.getInt(hc0.a(-261034879610736L)));
                    result.put(hc0.a(-260107166674800L), coverItem);
                    result.put(hc0.a(-260141526413168L), url_id);
                }
                // Scanning stops at the first element with the prefix, whether or not its group is
                // in the catalog.
                break;
            }

            // An empty object is returned when no element carries the prefix.
            return result.toString();
        } catch (Exception ignored) {
        }
        return androidx.base.s2.E(-260158706282352L, -260068511969136L, -260055627067248L);
    }

    @Override
    public Request playRequest(String docUrl, String mangaUrl, List<String> params) {
        // Only mangaUrl goes into the URL, between fixed text; docUrl and params are not used.
        String uri = hc0.a(-260798656409456L) + mangaUrl + hc0.a(-260961865166704L);
        return new Request(uri, buildHeaders());
    }

    /**
     * Unlike the home and category listings, this reads the link, cover and id from attributes of
     * each result element itself, and only the artist from a child element.
     */
    @Override
    public String searchContent(String url, String html, String title) {
        try {
            Document doc = Jsoup.parse(html);
            JSONObject result = new JSONObject();
            JSONArray records = new JSONArray();
            Elements mangaList = doc.select(hc0.a(-260351979810672L));
            for (int i = 0; i < mangaList.size(); i++) {
                Element item = mangaList.get(i);
                String url_main = item.attr(hc0.a(-259574590730096L));
                String cover = item.attr(hc0.a(-259617540403056L));
                // A result without the artist child makes selectFirst return null; the call then
                // throws and the whole search returns the s2.E value.
                String artist = item.selectFirst(hc0.a(-259523051122544L)).text();
                Matcher idMatcher = idPattern.matcher(item.attr(hc0.a(-259737799487344L)));

                if (idMatcher.find()) {
                    String id = idMatcher.group(1);
                    JSONObject record = new JSONObject();
                    record.put(hc0.a(-259759274323824L), id);
                    record.put(hc0.a(-259651900141424L), url_main);
                    record.put(hc0.a(-259690554847088L), cover);
                    record.put(hc0.a(-259862353538928L), artist);
                    records.put(record);
                }
            }
            result.put(hc0.a(-259776454193008L), records);
            return result.toString();
        } catch (Exception ignored) {
        }
        return androidx.base.s2.E(-259780749160304L, -259827993800560L, -259815108898672L);
    }

    @Override
    public Request searchRequest(String title, boolean init) {
        // With init set, no request is built and Request.Empty is returned.
        if (init) {
            return Request.Empty;
        }
        // The one-argument URLEncoder.encode uses the platform's default charset.
        String uri = hc0.a(-260059922034544L) + URLEncoder.encode(title) + hc0.a(-260313325105008L);
        return new Request(uri, buildHeaders());
    }

    @Override
    public Request categoryRequest(String html, String lookahead, boolean update, HashMap<String, String> cookies) {
        // Both values are put into the URL as given, without encoding, between three fixed pieces.
        String uri = hc0.a(-255464307027824L) + html + hc0.a(-255593156046704L) + lookahead + hc0.a(-255618925850480L);
        return new Request(uri, buildHeaders());
    }

    /**
     * Parses the lookahead argument as the listing page and reports paging figures with the items;
     * the other arguments are not read.
     */
    @Override
    public String categoryContent(String mangaUrl, String lookahead, String chapterUrl, String title, boolean found, HashMap<String, String> cookies) {
        try {
            Document doc = Jsoup.parse(lookahead);

            JSONObject result = new JSONObject();

            Elements pageInfo = doc.select(hc0.a(-255627515785072L));

            // lastPage stays -1 until an element with the given class is seen. pages stays 0
            // unless the labelled element carries a matching attribute.
            int pages = 0, lastPage = -1;
            loop:
            for (int p = 0; p < pageInfo.size(); p++) {
                Element pageItem = pageInfo.get(p);
                String itemText = pageItem.text();
                // Only the first element with this class sets lastPage. It takes group 2 of the
                // page pattern, or 0 when the attribute does not match.
                if (lastPage == -1 && pageItem.hasClass(hc0.a(-255558796308336L))) {
                    Matcher pageMatcher = pageCountPattern.matcher(pageItem.attr(hc0.a(-263448651231088L)));
                    if (pageMatcher.find()) {
                        lastPage = Integer.parseInt(pageMatcher.group(2));
                    } else {
                        lastPage = 0;
                    }
                }
                // The element with this text gives the total page count, and the scan stops there.
                // Elements after it, including any later element with the class, are not read.
                if (itemText.equals(hc0.a(-263470126067568L))) {
                    Matcher pageMatcher = pageCountPattern.matcher(pageItem.attr(hc0.a(-263345572015984L)));
                    if (pageMatcher.find()) {
                        pages = Integer.parseInt(pageMatcher.group(2));
                    }
                    break loop;
                }
            }

            JSONArray records = new JSONArray();
            Elements mangaList = doc.select(hc0.a(-263367046852464L));

            int max = mangaList.size();
            // Items whose link does not match idPattern are left out, so the record count can be
            // lower than the element count.
            for (int i = 0; i < max; i++) {
                Element item = mangaList.get(i);
                String name = item.selectFirst(hc0.a(-263525960642416L)).text();
                String cover = item.selectFirst(hc0.a(-263710644236144L)).attr(hc0.a(-263646219726704L));
                String artist = item.selectFirst(hc0.a(-263860968091504L)).text();
                Matcher idMatcher = idPattern.matcher(item.selectFirst(hc0.a(-263766478810992L)).attr(hc0.a(-262894600449904L)));
                if (idMatcher.find()) {
                    String id = idMatcher.group(1);
                    JSONObject record = new JSONObject();
                    record.put(hc0.a(-262795816202096L), id);
                    record.put(hc0.a(-262808701103984L), name);
                    record.put(hc0.a(-263001974632304L), cover);
                    record.put(hc0.a(-263036334370672L), artist);
                    records.put(record);
                }
            }
            result.put(hc0.a(-262950435024752L), lastPage);
            result.put(hc0.a(-262971909861232L), pages);
            // Each page is taken to hold 48 items.
            result.put(hc0.a(-263135118618480L), 48);
            // With more than one page, the total is estimated as pages times 48. For example, 5
            // pages give 240. With 0 or 1 page, the number of records actually read is used.
            result.put(hc0.a(-263178068291440L), pages <= 1 ? records.length() : (pages * 48));
            result.put(hc0.a(-263186658226032L), records);
            return result.toString();
        } catch (Exception ignored) {
        }
        return androidx.base.s2.E(-263087873978224L, -263100758880112L, -263122233716592L);
    }

    /**
     * Builds a fresh map on every call, so callers can change it without touching other requests.
     */
    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The value of this header is assetString, so it is null until init has read the asset.
        headers.put(androidx.base.s2.F(-257805064204144L, headers,
                androidx.base.s2.F(-257796474269552L, headers,
                androidx.base.s2.F(-257470056755056L, headers,
                androidx.base.s2.F(-257551661133680L, headers, hc0.a(-257538776231792L), -257431402049392L),
                -257667625250672L), -257787884334960L), -257830834007920L), assetString);
        // The second header has a fixed value.
        headers.put(androidx.base.s2.F(-257753524596592L, headers, hc0.a(-257723459825520L), -257130754338672L),
                hc0.a(-257062034861936L));
        return headers;
    }
}

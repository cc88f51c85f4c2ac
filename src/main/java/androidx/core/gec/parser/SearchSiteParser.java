/*
 * Turns responses from one remote service into JSON strings for NetworkClient's callers, pairing
 * request builders (home, default listing, category, search, detail, play) with parsers that read
 * the matching response. Each request method builds a URL from decoded constants and its
 * arguments, then attaches one of three decoded header maps. Each parser reads JSON, or HTML
 * through Jsoup for search, copies selected fields under decoded keys, and returns a fixed decoded
 * string on any exception instead of throwing. The cache field links two steps: detailContent
 * stores filter entries by key and playRequest reads them later, so detailContent must run first
 * for a key to resolve.
 */
package androidx.core.gec.parser;

import static androidx.base.ScrambledStrings.decode;
import static androidx.base.Strings.builderOf;
import static androidx.base.Strings.joinDecoded;
import static androidx.base.Strings.putDecoded;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.parser.NetworkClient;
import androidx.core.parser.Request;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SearchSiteParser extends NetworkClient {
    /**
     * Maps each filter key seen by detailContent to its whole JSON entry; nothing in this class
     * removes entries, so keys from earlier detail calls stay available to playRequest.
     */
    public JSONObject cache;
    public final Pattern linkPattern;

    public SearchSiteParser() {
        decode(-109482663604080L);
        cache = new JSONObject();
        // Compiled once; searchContent reads capture group 1, so the decoded expression needs at
        // least one group or every matching item fails the whole search.
        linkPattern = Pattern.compile(decode(-109413944127344L));
    }

    /**
     * Only h is parsed; html and shortName go unread. Each selected element yields an entry with
     * four fields, so the output array can be shorter than the selection but never longer.
     */
    @Override
    public String searchContent(String html, String h, String shortName) {
        try {
            Element element = Jsoup.parse(h);
            JSONObject result = new JSONObject();
            JSONArray data = new JSONArray();
            Elements videoElements = element.select(decode(-110904297779056L));
            for (int i = 0; i < videoElements.size(); i++) {
                Element videoElement = videoElements.get(i);
                String vodPic = videoElement.attr(decode(-110955837386608L));
                // selectFirst returns null when nothing matches; an item lacking either child is
                // skipped, and the other items are kept.
                Element remarksElement = videoElement.selectFirst(decode(-110036714385264L));
                Element nameElement = videoElement.selectFirst(decode(-109989469745008L));
                if (remarksElement == null || nameElement == null) continue;
                String vodRemarks = remarksElement.attr(decode(-110083959025520L));
                String vodName = nameElement.text();
                String href = videoElement.attr(decode(-110204218109808L));
                Matcher matcher = linkPattern.matcher(href);
                // find looks for the pattern anywhere in href rather than matching the whole
                // string; an href with no match drops that item silently.
                if (matcher.find()) {
                    String vodId = matcher.group(1);
                    JSONObject video = new JSONObject();
                    video.put(decode(-110225692946288L), vodId);
                    video.put(decode(-110118318763888L), vodPic);
                    video.put(decode(-110156973469552L), vodRemarks);
                    video.put(decode(-110328772161392L), vodName);
                    data.put(video);
                }
            }
            result.put(decode(-110242872815472L), data);
            return result.toString();
        } catch (Exception e) {
            // Any parse or JSON error gives this fixed decoded string rather than a partial list.
            return joinDecoded(-110247167782768L, -110294412423024L, -110281527521136L);
        }
    }

    /**
     * When success is true no search is sent and Request.Empty comes back; otherwise the keyword
     * is URL-encoded, appended to a decoded base and sent with the image header map.
     */
    @Override
    public Request searchRequest(String content, boolean success) {
        if (success) return Request.Empty;
        String url = decode(-112562155155312L) + URLEncoder.encode(content);
        Request request = new Request(url, getImageHeaders());
        return request;
    }

    /**
     * Builds the category list and per-category filter options from extend, a JSON text; tid is
     * unread. Each category object goes into the list unchanged, while filters are gathered per
     * category key and added to the result only when filter is true.
     */
    @Override
    public String homeContent(String tid, String extend, boolean filter) {
        try {
            JSONObject json = new JSONObject(extend);
            JSONArray ja = json.getJSONArray(decode(-108808353738608L));
            JSONArray list = new JSONArray();
            JSONObject filters = new JSONObject();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject it = ja.getJSONObject(i);
                String key = it.getString(decode(-108847008444272L));
                JSONObject desc = new JSONObject();
                desc.put(decode(-108743929229168L), key);
                desc.put(decode(-108778288967536L), it.getString(decode(-107841986097008L)));
                list.put(it);
                // A category without the nested values object, or any error while reading it,
                // loses only its filters; the category itself was already added to the list.
                try {
                    JSONObject values = it.getJSONObject(decode(-107764676685680L));
                    Iterator<String> ks = values.keys();
                    JSONArray fv = new JSONArray();
                    while (ks.hasNext()) {
                        String k = ks.next();
                        String u = null;
                        // the keys are matched by hash first, then confirmed with equals
                        switch (k.hashCode()) {
                            case 94742904:
                                if (k.equals(decode(-107816216293232L))) {
                                    u = decode(-107906410606448L);
                                }
                                break;
                            case 3002509:
                                if (k.equals(decode(-107962245181296L))) {
                                    u = decode(-107919295508336L);
                                }
                                break;
                            case 3314158:
                                if (k.equals(decode(-107983720017776L))) {
                                    u = decode(-107915000541040L);
                                }
                                break;
                            case 3704893:
                                if (k.equals(decode(-108022374723440L))) {
                                    u = decode(-107927885442928L);
                                }
                                break;
                            default:
                                break;
                        }
                        // Keys other than the four recognised names get no filter group and are
                        // skipped.
                        if (u == null) {
                            decode(-107957950214000L);
                            continue;
                        }
                        String v = values.getString(k);
                        // A blank value gives no filter group; for example "  " trims to length
                        // zero.
                        if (v.trim().length() == 0) continue;
                        // The split uses a decoded regex; each piece becomes an option whose two
                        // fields both hold the piece text, except pieces equal to a decoded
                        // excluded value.
                        String[] texts = v.split(decode(-108125453938544L));
                        JSONObject filterv = new JSONObject();
                        filterv.put(decode(-108116864003952L), k);
                        filterv.put(decode(-108134043873136L), u);
                        JSONArray filterfv = new JSONArray();
                        JSONObject convert = new JSONObject();
                        // Every group starts with one fixed decoded option ahead of the split
                        // pieces, so a value with three usable pieces yields four options.
                        convert.put(decode(-108155518709616L), decode(-108043849559920L));
                        convert.put(decode(-108056734461808L), decode(-108048144527216L));
                        filterfv.put(convert);
                        for (String x : texts) {
                            if(!x.equals(decode(-108052439494512L))){
                                JSONObject filte = new JSONObject();
                                filte.put(decode(-108065324396400L), x);
                                filte.put(decode(-108091094200176L), x);
                                filterfv.put(filte);}
                        }
                        filterv.put(decode(-108082504265584L), filterfv);
                        fv.put(filterv);
                    }
                    // A repeated category key replaces the filters stored for the earlier one.
                    filters.put(key, fv);
                } catch (Exception ignore) {
                    decode(-108262892892016L);
                    decode(-108275777793904L);
                }

            }
            JSONObject result = new JSONObject();
            result.put(decode(-108297252630384L), list);
            if (filter)
                result.put(decode(-108168403611504L), filters);
            return result.toString();
        } catch (Exception e) {
            return joinDecoded(-108202763349872L, -107287935315824L, -107275050413936L);
        }
    }

    /**
     * pg is ignored; every call builds the same decoded URL with the default headers.
     */
    @Override
    public Request homeRequest(boolean pg) {
        String url = decode(-108658029883248L);
        return new Request(url, getDefaultHeaders());
    }

    /**
     * Flattens the nested lists in h into one array, taking at most the first six items of each
     * inner list; html and pg are unread. For example inner lists of 10, 4 and 8 items yield 6 + 4
     * + 6 = 16 entries.
     */
    @Override
    public String fetchText(String html, String h, boolean pg) {
        try {
            JSONObject json = new JSONObject(h);
            JSONArray ja = json.getJSONArray(decode(-107343769890672L));
            JSONArray videos = new JSONArray();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject node = ja.getJSONObject(i);
                JSONArray list = node.getJSONArray(decode(-107365244727152L));
                for (int j = 0; j < list.length() && j < 6; j++) {
                    JSONObject video = list.getJSONObject(j);
                    JSONObject data = new JSONObject();
                    // getString throws when a field is missing, which abandons the whole result
                    // and returns the error string below.
                    data.put(decode(-107408194400112L), video.getString(decode(-107575698124656L)));
                    data.put(decode(-107588583026544L), video.getString(decode(-107506978647920L)));
                    data.put(decode(-107545633353584L), video.getString(decode(-107717432045424L)));
                    data.put(decode(-107751791783792L), video.getString(decode(-107665892437872L)));
                    videos.put(data);
                }
            }
            JSONObject result = new JSONObject();
            result.put(decode(-106755359371120L), videos);
            return result.toString();
        } catch (Exception e) {
            return joinDecoded(-106759654338416L, -106669460025200L, -106656575123312L);
        }
    }

    /**
     * pg is ignored; the URL is one decoded constant sent with the default headers.
     */
    @Override
    public Request fetchDefaultResult(boolean pg) {
        String url = decode(-107279345381232L);
        return new Request(url, getDefaultHeaders());
    }

    @Override
    public void init(Context cfg) {
        super.init(cfg);
    }

    /**
     * Builds a fresh map per call. The five nested putDecoded calls receive the same map and run
     * innermost first, each returned string being passed to the enclosing call; the outer put then
     * stores the last decoded value under the string returned by the outermost call.
     */
    public final HashMap getCookieHeaders() {
        HashMap headers = new HashMap();
        headers.put(putDecoded(-112957292146544L, headers,
                putDecoded(-112746838749040L, headers,
                putDecoded(-112815558225776L, headers,
                putDecoded(-113794810769264L, headers, putDecoded(-113562882535280L, headers, decode(-113644486913904L), -113747566129008L),
                -112781198487408L), -112824148160368L), -112918637440880L), -112854212931440L),
                decode(-112905752538992L));
        return headers;
    }

    /**
     * Same nesting scheme as getCookieHeaders but six putDecoded levels deep, with its own decoded
     * constants and a fresh map per call.
     */
    public final HashMap getDefaultHeaders() {
        HashMap headers = new HashMap();
        headers.put(putDecoded(-108344497270640L, headers,
                putDecoded(-108421806681968L, headers,
                putDecoded(-109328044781424L, headers,
                putDecoded(-109396764258160L, headers,
                putDecoded(-109139066220400L, headers, putDecoded(-109044576939888L, headers, decode(-109126181318512L), -109229260533616L),
                -109362404519792L), -109267915239280L), -108400331845488L), -108305842564976L), -108516295962480L),
                decode(-108567835570032L));
        return headers;
    }

    /**
     * Same six-level nesting as getDefaultHeaders with different decoded constants; searchRequest
     * is its only user here.
     */
    public final HashMap getImageHeaders() {
        HashMap headers = new HashMap();
        headers.put(putDecoded(-111235010260848L, headers,
                putDecoded(-111763291238256L, headers,
                putDecoded(-111844895616880L, headers,
                putDecoded(-111836305682288L, headers,
                putDecoded(-111685981826928L, headers, putDecoded(-112609399795568L, headers, decode(-112579335024496L), -112626579664752L),
                -111707456663408L), -111827715747696L), -111870665420656L), -111204945489776L), -110577880264560L),
                decode(-110509160787824L));
        return headers;
    }

    /**
     * The URL is decoded prefix + method + separator + url + suffix, then each header entry adds a
     * separator, the key, a second separator and the URL-encoded value, so a value "x y" becomes
     * "x+y". hasNew is unread, the map only feeds the URL, and the request itself carries
     * getDefaultHeaders.
     */
    @Override
    public Request categoryRequest(String method, String url, boolean hasNew, HashMap<String, String> header) {
        String finalUrl = decode(-106660870090608L) + method + decode(-106828373815152L) + url + decode(-106849848651632L);
        // HashMap iteration order is unspecified, so parameter order in the URL can differ between
        // maps holding the same entries.
        for (String key : header.keySet()) {
            finalUrl = builderOf(finalUrl).append(decode(-107021647343472L)).append(key).append(decode(-107047417147248L))
                    .append(URLEncoder.encode(header.get(key))).toString();
        }
        return new Request(finalUrl, getDefaultHeaders());
    }

    /**
     * Only args.get(0) is used; an empty list throws IndexOutOfBoundsException before any request
     * is built.
     */
    @Override
    public Request detailRequest(List<String> args) {
        String url = decode(-106398877085552L) + (String) args.get(0) + decode(-105630077939568L);
        return new Request(url, getDefaultHeaders());
    }

    /**
     * Copies four string fields from each item of extend's array into a new list and adds paging
     * numbers read from extend; method, url, js, isVideo and obj are unread.
     */
    @Override
    public String categoryContent(String method, String extend, String url, String js, boolean isVideo, HashMap<String, String> obj) {
        try {
            JSONObject json = new JSONObject(extend);
            JSONArray ja = json.getJSONArray(decode(-107038827212656L));
            JSONArray list = new JSONArray();
            for (int i = 0; i < ja.length(); i++) {
                JSONObject it = ja.getJSONObject(i);
                JSONObject desc = new JSONObject();
                desc.put(decode(-106940042964848L), it.getString(decode(-106952927866736L)));
                desc.put(decode(-106982992637808L), it.getString(decode(-107159086296944L)));
                desc.put(decode(-107077481918320L), it.getString(decode(-107111841656688L)));
                desc.put(decode(-106184128720752L), it.getString(decode(-106235668328304L)));
                list.put(desc);
            }
            JSONObject result = new JSONObject();
            // A missing numeric field fails the whole call, including the list already built.
            int total = json.getInt(decode(-106149768982384L));
            int page = json.getInt(decode(-106171243818864L));
            // The page size reported is fixed at 20 whatever number of items this page holds.
            int limit = 20;
            int pageCount = json.getInt(decode(-106317272706928L));
            result.put(decode(-106377402249072L), total);
            result.put(decode(-106244258262896L), pageCount);
            result.put(decode(-106304387805040L), limit);
            result.put(decode(-106450416693104L), page);
            result.put(decode(-106493366366064L), list);

            return result.toString();
        } catch (Exception e) {
            return joinDecoded(-106514841202544L, -106407467020144L, -106411761987440L);
        }
    }

    /**
     * Copies ten string fields from the nested object in extend, records every filter entry in
     * cache for playRequest, then joins the source names and their values in filter-list order
     * into two more fields.
     */
    @Override
    public String detailContent(String tid, String extend, List<String> args) {
        try {
            JSONObject json = new JSONObject(extend).getJSONObject(decode(-105664437677936L));
            JSONObject desc = new JSONObject();
            desc.put(decode(-105565653430128L), json.getString(decode(-105578538332016L)));
            desc.put(decode(-105608603103088L), json.getString(decode(-105784696762224L)));
            desc.put(decode(-105703092383600L), json.getString(decode(-105737452121968L)));
            desc.put(decode(-105909250813808L), json.getString(decode(-105935020617584L)));
            desc.put(decode(-105857711206256L), json.getString(decode(-105896365911920L)));
            desc.put(decode(-106055279701872L), json.getString(decode(-106093934407536L)));
            desc.put(decode(-106012330028912L), json.getString(decode(-113897889984368L)));
            desc.put(decode(-113811990638448L), json.getString(decode(-113837760442224L)));
            desc.put(decode(-114035328937840L), json.getString(decode(-113953724559216L)));
            desc.put(decode(-113992379264880L), json.getString(decode(-114181357825904L)));

            JSONArray filter = json.getJSONArray(decode(-114095458479984L));
            final List order = new ArrayList();
            for (int i = 0; i < filter.length(); i++) {
                JSONObject it = filter.getJSONObject(i);
                String key = it.getString(decode(-114318796779376L));
                // The cache outlives this call. playRequest later looks up entries by these keys,
                // and a repeated key overwrites the earlier entry.
                cache.put(key, it);
                order.add(key);
            }
            // keys are ordered by their position in the filter list
            TreeMap treeMap = new TreeMap(new Comparator() {
                @Override
                public int compare(Object a, Object b) {
                    String ak = (String) a;
                    String bk = (String) b;
                    int av = order.indexOf(ak);
                    int bv = order.indexOf(bk);
                    return av == bv || av - bv > 0 ? 1 : -1;
                }
            });

            String[] filters = json.getString(decode(-114340271615856L)).split(decode(-114280142073712L));
            String[] values = json.getString(decode(-113348134170480L)).split(decode(-113266529791856L));
            // Names and values pair by index; fewer values than names throws and fails the whole
            // call, while extra values are ignored.
            for (int i = 0; i < filters.length; i++) {
                treeMap.put(filters[i], values[i]);
            }
            // keySet and values follow the same comparator order, so the nth source name and the
            // nth joined value stay paired.
            String source = TextUtils.join(decode(-113296594562928L), treeMap.keySet());
            String notify = TextUtils.join(decode(-113313774432112L), treeMap.values());

            desc.put(decode(-113468393254768L), source);
            desc.put(decode(-113511342927728L), notify);

            JSONObject result = new JSONObject();
            JSONArray list = new JSONArray();
            list.put(desc);
            result.put(decode(-113429738549104L), list);
            return result.toString();
        } catch (Exception e) {
            return joinDecoded(-113605832208240L, -113618717110128L, -113640191946608L);
        }
    }

    /**
     * form is appended unencoded to the stored entry's decoded field; args is unread, and both
     * paths send the cookie headers.
     */
    @Override
    public Request playRequest(String url, String form, List<String> args) {
        try {
            // url is the filter key stored by detailContent. An unknown key falls through to the
            // fixed address below.
            JSONObject json = cache.getJSONObject(url);
            String finalUrl = json.getString(decode(-113099026067312L)) + form;
            return new Request(finalUrl, getCookieHeaders());
        } catch (JSONException e) {
            // Only JSONException is caught here, which covers both a missing cache key and a
            // cached entry lacking the field.
            e.printStackTrace();
        }
        String finalUrl = decode(-113021716655984L);
        return new Request(finalUrl, getCookieHeaders());
    }

    /**
     * Tries answers in turn: postdata parsed as JSON gives a result with integer 0, a header
     * string and one required field; failing that, when args contains type, a result with integer
     * 1 carrying extend; otherwise a fixed decoded string. tid is unread.
     */
    @Override
    public String playerContent(String tid, String postdata, String type, String extend, List<String> args) {
        try {
            JSONObject playerInfo = new JSONObject();
            JSONObject postInfo = new JSONObject(postdata);
            JSONObject headers = new JSONObject();
            // optString supplies a decoded default when the field is absent; a value blank after
            // trimming adds no header, and a non-blank one is stored behind a decoded prefix.
            String userAgent = postInfo.optString(decode(-113034601557872L), decode(-113219285151600L));
            if (userAgent.trim().length() > 0)
                headers.put(decode(-113223580118896L), decode(-113133385805680L) + userAgent);
            String cookies = postInfo.optString(decode(-113159155609456L), decode(-112231442673520L));
            if (cookies.trim().length() > 0)
                headers.put(decode(-112235737640816L), decode(-112270097379184L) + cookies);
            playerInfo.put(decode(-112261507444592L), 0);
            // headers is stored as its JSON text, not as a nested object.
            playerInfo.put(decode(-112167018164080L), headers.toString());
            playerInfo.put(decode(-112197082935152L), decode(-112368881626992L));
            // getString throws when this field is missing, sending control to the fallbacks below
            // even though headers were already built.
            playerInfo.put(decode(-112373176594288L), postInfo.getString(decode(-112390356463472L)));
            return playerInfo.toString();
        } catch (Exception e) {
            decode(-112407536332656L);
            decode(-112300162150256L);
        }
        // Reached only after the first attempt threw.
        if (args.contains(type)) {
            try {
                JSONObject playerInfo = new JSONObject();
                playerInfo.put(decode(-112304457117552L), 1);
                playerInfo.put(decode(-112313047052144L), decode(-112347406790512L));
                playerInfo.put(decode(-112506320580464L), extend);
                return playerInfo.toString();
            } catch (Exception e) {
                decode(-112523500449648L);
                decode(-112536385351536L);
            }
        }
        return decode(-112557860188016L);
    }

}

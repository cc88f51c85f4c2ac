/*
 * Builds request URLs and turns JSON response text into new JSON strings by overriding methods of
 * s. cu, du, hu, hvu, pu and su each return an su made from a URL and the map from a(). c, d, h,
 * hv and s parse the JSON text passed as their second argument. p parses nothing: it reads the
 * detail objects that d() stored in field b, so d() must have run for a key before p() is asked
 * about it. Every parser catches any exception and returns the result of s2.E with its own
 * constants instead.
 */
package androidx.core.gec.dbec.daad;

import android.content.Context;
import android.text.TextUtils;

import androidx.base.hc0;
import androidx.base.s2;
import androidx.core.gec.s;
import androidx.core.gec.su;

import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fa extends s {

    // detail objects by key, filled by d() and read by p() and the sort order in d()
    public JSONObject b;

    /**
     * b starts empty, so p() falls into its fallback for every key until d() has stored one.
     */
    public fa() {
        hc0.a(-110380311768944L);
        b = new JSONObject();
    }

    /**
     * A new HashMap is built on each call, so requests never share one map; every request builder
     * passes it as the second argument of su.
     */
    public final HashMap a() {
        HashMap hashMap = new HashMap();
        hashMap.put(s2.F(-117707525975920L, hashMap, s2.F(-117759065583472L, hashMap, hc0.a(-117737590746992L), -117677461204848L),
                -117892209569648L), hc0.a(-117819195125616L));
        return hashMap;
    }

    /**
     * Copies four string fields of each listed item into a fresh object and adds paging figures; a
     * missing field makes getString or getInt throw, which discards the whole page and reaches the
     * fallback return.
     */
    @Override
    public String c(String request, String listUrl, String params, String bodyString, boolean isView, HashMap<String, String> hashMap) {
        try {
            JSONObject jsonRoot = new JSONObject(listUrl);
            JSONObject jsonObject = jsonRoot.getJSONObject(hc0.a(-116320251539312L));
            JSONArray arrItems = jsonObject.getJSONArray(hc0.a(-116341726375792L));
            JSONArray itemsArr = new JSONArray();
            for (int i=0; i<arrItems.length(); i++) {
                JSONObject jsonItemObj = arrItems.getJSONObject(i);
                JSONObject itemData = new JSONObject();
                itemData.put(hc0.a(-116483460296560L), jsonItemObj.getString(hc0.a(-116530704936816L)));
                itemData.put(hc0.a(-116423330754416L), jsonItemObj.getString(hc0.a(-116461985460080L)));
                itemData.put(hc0.a(-115521387622256L), jsonItemObj.getString(hc0.a(-115555747360624L)));
                itemData.put(hc0.a(-115452668145520L), jsonItemObj.getString(hc0.a(-115504207753072L)));
                itemsArr.put(itemData);
            }

            JSONObject resultData = new JSONObject();
            int currentPage = jsonObject.getInt(hc0.a(-115693186314096L));
            int dataCount = jsonObject.getInt(hc0.a(-115714661150576L));
            // 30 items per page, rounded up
            int totalPage = (dataCount%30==0) ? (dataCount/30) : (dataCount/30+1);
            resultData.put(hc0.a(-115620171870064L), currentPage);
            resultData.put(hc0.a(-115624466837360L), totalPage);
            // This page size must stay equal to the 30 used in the page count above.
            resultData.put(hc0.a(-115822035332976L), 30);
            resultData.put(hc0.a(-115830625267568L), dataCount);
            resultData.put(hc0.a(-115736135987056L), itemsArr);
            return resultData.toString();
        } catch (Exception e) {
        }
        return s2.E(-115757610823536L, -115787675594608L, -115791970561904L);
    }

    /**
     * Joins firstPart and secondPart with fixed pieces by plain concatenation, then appends one
     * key and value pair for each entry of params.
     */
    @Override
    public su cu(String firstPart, String secondPart, boolean isView, HashMap<String, String> params) {

        String url = hc0.a(-116036783697776L) + firstPart
                + hc0.a(-116195697487728L)
                + secondPart +  hc0.a(-116380381081456L);

        // HashMap iteration order is unspecified, so maps with the same entries can yield pairs in
        // different orders; only the value is URL-encoded, and the key is appended as given.
        for (String key: params.keySet()) {
            url += hc0.a(-116303071670128L) + key +  hc0.a(-116294481735536L)
                    + URLEncoder.encode(params.get(key));
        }

        return new su(url, this.a());

    }

    /**
     * Builds one entry from ten string fields, records each listed item's nested object in b, and
     * joins the keys and values of items whose value is non-empty into two strings.
     */
    @Override
    public String d(String request, String listUrl, List<String> list) {
        try {
            JSONObject jsonRoot = new JSONObject(listUrl);
            JSONObject jsonObject = jsonRoot.getJSONObject(hc0.a(-114950156971888L));
            JSONObject entryData = new JSONObject();
            entryData.put(hc0.a(-114954451939184L), jsonObject.getString(hc0.a(-115139135532912L)));
            entryData.put(hc0.a(-115169200303984L), jsonObject.getString(hc0.a(-115070416056176L)));
            entryData.put(hc0.a(-115091890892656L), jsonObject.getString(hc0.a(-115263689584496L)));
            entryData.put(hc0.a(-115298049322864L), jsonObject.getString(hc0.a(-115220739911536L)));
            entryData.put(hc0.a(-115383948668784L), jsonObject.getString(hc0.a(-115422603374448L)));
            entryData.put(hc0.a(-115340998995824L), jsonObject.getString(hc0.a(-115379653701488L)));
            entryData.put(hc0.a(-114439055863664L), jsonObject.getString(hc0.a(-114353156517744L)));
            entryData.put(hc0.a(-114404696125296L), jsonObject.getString(hc0.a(-114602264620912L)));
            entryData.put(hc0.a(-114490595471216L), jsonObject.getString(hc0.a(-114546430046064L)));
            entryData.put(hc0.a(-114756883443568L), jsonObject.getString(hc0.a(-114670984097648L)));

            // The sorted map's order depends on b, so b must hold a key's detail object before
            // that key goes into the map.
            JSONArray arrItems = jsonObject.getJSONArray(hc0.a(-114859962658672L));
            // keys ordered by an int read from their detail object; equal values never compare as 0
            TreeMap sortedMap = new TreeMap(new Comparator() {
                @Override
                public int compare(Object obj, Object obj2) {
                    int intN1, intN2;
                    int compareSign = 1;
                    try {
                        intN1 = b.getJSONObject((String) obj).getInt(hc0.a(-110285822488432L));
                        intN2 = b.getJSONObject((String) obj2).getInt(hc0.a(-110461916147568L));
                        // For example, 3 against 5 gives -1, so the key read as 3 sorts first;
                        // equal values give 1, and since TreeMap.put passes the new key first, a
                        // newcomer lands after existing keys with the same number.
                        if (intN1 != intN2 && intN1 - intN2 <= 0) {
                            compareSign = -1;
                        }
                    } catch (JSONException e) {
                        hc0.a(-110483390984048L);
                        hc0.a(-110376016801648L);
                    }
                    return compareSign;
                }
            });

            for (int i=0; i<arrItems.length(); i++) {
                JSONObject itemObj = arrItems.getJSONObject(i);
                String itemKey = itemObj.getString(hc0.a(-114765473378160L));
                String itemValue = itemObj.getString(hc0.a(-114786948214640L));
                // This runs before the sortedMap insert because the comparator reads this entry; b
                // outlives the call, so a repeated key replaces its old object and keys from
                // earlier calls stay readable by p().
                b.put(itemKey, itemObj.getJSONObject(hc0.a(-114804128083824L)));
                // Items with an empty value are still stored in b but are left out of both joined
                // strings.
                if (itemValue.length() > 0) {
                    sortedMap.put(itemKey, itemValue);
                }
            }
            // Both joins walk the same map in the same order, so the n-th key in joinedKeys pairs
            // with the n-th value in joinedValues.
            String joinedKeys = TextUtils.join(hc0.a(-122689688039280L), sortedMap.keySet());
            String joinedValues = TextUtils.join(hc0.a(-122706867908464L), sortedMap.values());
            entryData.put(hc0.a(-122724047777648L), joinedKeys);
            entryData.put(hc0.a(-122663918235504L), joinedValues);

            JSONObject resultData = new JSONObject();
            JSONArray entryList = new JSONArray();
            entryList.put(entryData);
            // The single entry is wrapped in a one-element array.
            resultData.put(hc0.a(-122840011894640L), entryList);
            return resultData.toString();
        } catch (Exception e) {
        }
        return s2.E(-122861486731120L, -122754112548720L, -122758407516016L);
    }

    /**
     * Only the first element of arr goes into the URL; arr must hold at least one element, because
     * get(0) on an empty list throws here outside any try.
     */
    @Override
    public su du(List<String> arr) {
        String requestUrl = hc0.a(-115779085660016L) + arr.get(0) + hc0.a(-115031761350512L);
        return new su(requestUrl, this.a());
    }

    /**
     * Copies each parsed item unchanged into the result list and, from four recognized keys of its
     * nested object, builds groups of options stored under the item's key.
     */
    @Override
    public String h(String request, String listUrl, boolean isView) {
        try {
            JSONObject jsonRoot = new JSONObject(listUrl);
            JSONObject jsonData = jsonRoot.getJSONObject(hc0.a(-118154202574704L));
            JSONArray jsonItems = jsonData.getJSONArray(hc0.a(-118192857280368L));

            JSONArray itemList = new JSONArray();

            JSONObject groupsByKey = new JSONObject();
            for (int i=0; i<jsonItems.length(); i++) {
                JSONObject jsonItem = jsonItems.getJSONObject(i);
                String itemKey = jsonItem.getString(hc0.a(-118076893163376L));

                JSONObject itemData = new JSONObject();
                itemData.put(hc0.a(-118111252901744L), itemKey);
                itemData.put(hc0.a(-117183539965808L), jsonItem.getString(hc0.a(-117209309769584L)));

                itemList.put(jsonItem);

                // A failure while reading this item's nested object drops only its groups; the
                // item is already in itemList and the loop moves on.
                try {
                    JSONObject jsonEntries = jsonItem.getJSONObject(hc0.a(-117132000358256L));
                    Iterator<String> entryKeys = jsonEntries.keys();
                    JSONArray groups = new JSONArray();
                    while (entryKeys.hasNext()) {
                        String entryKey = entryKeys.next().toString();
                        String mappedValue = null;
                        // Keys that match none of these four comparisons leave mappedValue null
                        // and are skipped.
                        if (entryKey.equals(hc0.a(-117320978919280L))) {
                            mappedValue = hc0.a(-117256554409840L);
                        } else if (entryKey.equals(hc0.a(-117329568853872L))) {
                            mappedValue = hc0.a(-117286619180912L);
                        } else if (entryKey.equals(hc0.a(-117368223559536L))) {
                            mappedValue = hc0.a(-117299504082800L);
                        } else if (entryKey.equals(hc0.a(-117252259442544L))) {
                            mappedValue = hc0.a(-117295209115504L);
                        }
                        if (mappedValue == null) {
                            hc0.a(-117445532970864L);
                            continue;
                        }
                        String entryValue = jsonEntries.getString(entryKey);
                        // A blank or whitespace-only value produces no group at all, rather than a
                        // group holding only the default option.
                        if (entryValue.trim().length() == 0) continue;
                        // split takes a regular expression and drops trailing empty strings, so a
                        // value ending in a separator match adds no empty option.
                        String[] parts = entryValue.split(hc0.a(-117492777611120L));
                        JSONObject group = new JSONObject();
                        group.put(hc0.a(-117484187676528L), entryKey);
                        group.put(hc0.a(-117501367545712L), mappedValue);

                        JSONArray options = new JSONArray();
                        // Every group starts with this fixed option, placed before the split
                        // parts.
                        JSONObject defaultOption = new JSONObject();
                        defaultOption.put(hc0.a(-117402583297904L), hc0.a(-117393993363312L));
                        defaultOption.put(hc0.a(-117424058134384L), hc0.a(-117415468199792L));
                        options.put(defaultOption);
                        for (String part: parts) {
                            // Parts equal to this string are left out of the options.
                            if (part.equals(hc0.a(-117436943036272L))) continue;
                            JSONObject option = new JSONObject();
                            option.put(hc0.a(-117432648068976L), part);
                            option.put(hc0.a(-117595856826224L), part);
                            options.put(option);
                        }
                        group.put(hc0.a(-117587266891632L), options);
                        groups.put(group);
                    }
                    // A later item with the same key replaces the groups stored for an earlier
                    // one.
                    groupsByKey.put(itemKey, groups);
                } catch (Exception e) {
                    hc0.a(-117630216564592L);
                    hc0.a(-117522842382192L);
                }
            }
            JSONObject resultData = new JSONObject();
            resultData.put(hc0.a(-117527137349488L), itemList);
            // When isView is false the groups are still built but not returned.
            if(isView != false) {
                resultData.put(hc0.a(-117535727284080L), groupsByKey);
            }
            return resultData.toString();
        } catch (Exception e) {
        }
        return s2.E(-117570087022448L, -116638079119216L, -116642374086512L);
    }

    /**
     * The URL is a fixed string; isView is not read.
     */
    @Override
    public su hu(boolean isView) {
        String requestUrl = hc0.a(-117995288784752L);
        return new su(requestUrl, this.a());
    }

    /**
     * Flattens the item arrays of all groups into one list, copying four string fields per item.
     */
    @Override
    public String hv(String request, String listUrl, boolean isView) {
        try {
            JSONObject jsonRoot = new JSONObject(listUrl);
            JSONObject jsonData = jsonRoot.getJSONObject(hc0.a(-116702503628656L));
            JSONArray jsonGroups = jsonData.getJSONArray(hc0.a(-116706798595952L));
            JSONArray itemList = new JSONArray();
            for (int i=0; i<jsonGroups.length(); i++) {
                JSONObject jsonObj = jsonGroups.getJSONObject(i);
                JSONArray jsonItems = jsonObj.getJSONArray(hc0.a(-116728273432432L));
                // At most six items are taken from each group: a group of ten contributes its
                // first six, and a group of three contributes all three, in array order.
                for (int j=0; j<jsonItems.length() && j<6; j++) {
                    JSONObject jsonItem = jsonItems.getJSONObject(j);
                    JSONObject itemData = new JSONObject();
                    itemData.put(hc0.a(-116921546960752L), jsonItem.getString(hc0.a(-116934431862640L)));
                    itemData.put(hc0.a(-116827057680240L), jsonItem.getString(hc0.a(-116865712385904L)));
                    itemData.put(hc0.a(-117058985914224L), jsonItem.getString(hc0.a(-117093345652592L)));
                    itemData.put(hc0.a(-116990266437488L), jsonItem.getString(hc0.a(-116079733370736L)));
                    itemList.put(itemData);
                }
            }
            JSONObject resultData = new JSONObject();
            resultData.put(hc0.a(-116131272978288L), itemList);
            return resultData.toString();
        } catch (Exception e) {
        }
        return s2.E(-116015308861296L, -116045373632368L, -116049668599664L);
    }

    /**
     * The URL is a fixed string; isView is not read.
     */
    @Override
    public su hvu(boolean isView) {
        String requestUrl = hc0.a(-116663848922992L);
        return new su(requestUrl, this.a());
    }

    /**
     * Adds nothing to the inherited initialization.
     */
    @Override
    public void init(Context context) {
        super.init(context);
    }

    /**
     * Ignores request and response and builds its answer from the object d() stored in b for
     * itemKey; if there is no such entry, getJSONObject throws and the fallback is returned.
     */
    @Override
    public String p(String request, String response, String itemKey, String itemValue, List<String> keyList) {
        try {
            JSONObject inputData = new JSONObject();
            JSONObject entryInfo = this.b.getJSONObject(itemKey);
            String entryType = entryInfo.getString(hc0.a(-122792767254384L));
            // The type string chooses between two shapes: flag 1 with a second field taken from
            // keyList or the detail object, or flag 0 with a fixed second field; both copy
            // itemValue.
            if (entryType.equals(hc0.a(-122943091109744L))) {
                inputData.put(hc0.a(-122968860913520L), 0x01);
                // Keys listed in keyList get a fixed string instead of the value read from the
                // detail object.
                if (keyList.contains(itemKey)) {
                    inputData.put(hc0.a(-122977450848112L), hc0.a(-122874371633008L));
                } else {
                    // Only the text before the first separator match is kept; a value made only of
                    // separator matches splits to an empty array, so index 0 throws and the
                    // fallback is returned.
                    inputData.put(hc0.a(-122878666600304L), entryInfo.getString(hc0.a(-122913026338672L))
                            .split(hc0.a(-123093414965104L))[0]);
                }
                inputData.put(hc0.a(-123084825030512L), itemValue);
            } else {
                inputData.put(hc0.a(-123102004899696L), 0x00);
                inputData.put(hc0.a(-123144954572656L), hc0.a(-123041875357552L));
                inputData.put(hc0.a(-123028990455664L), itemValue);
            }
            return inputData.toString();
        } catch (Exception e) {
        }
        return s2.E(-123046170324848L, -122131342290800L, -122118457388912L);
    }

    /**
     * Returns a fixed URL; response, data and keys are not used.
     */
    @Override
    public su pu(String response, String data, List<String> keys) {
        String requestUrl = hc0.a(-122779882352496L);
        return new su(requestUrl, this.a());
    }

    /**
     * Uses the same per-item mapping as c() but adds no paging figures; a missing field likewise
     * discards all results.
     */
    @Override
    public String s(String request, String listUrl, String extra) {
        try {
            JSONObject jsonRoot = new JSONObject(listUrl);
            JSONObject jsonObject = jsonRoot.getJSONObject(hc0.a(-122204356734832L));
            JSONArray arrItems = jsonObject.getJSONArray(hc0.a(-122225831571312L));
            JSONArray itemsArr = new JSONArray();
            for (int i=0; i<arrItems.length(); i++) {
                JSONObject jsonItemObj = arrItems.getJSONObject(i);
                JSONObject itemData = new JSONObject();
                itemData.put(hc0.a(-122401925230448L), jsonItemObj.getString(hc0.a(-122414810132336L)));
                itemData.put(hc0.a(-122444874903408L), jsonItemObj.getString(hc0.a(-122346090655600L)));
                itemData.put(hc0.a(-122539364183920L), jsonItemObj.getString(hc0.a(-122573723922288L)));
                itemData.put(hc0.a(-122470644707184L), jsonItemObj.getString(hc0.a(-122522184314736L)));
                itemsArr.put(itemData);
            }
            JSONObject resultData = new JSONObject();
            resultData.put(hc0.a(-121611651247984L), itemsArr);
            return resultData.toString();
        } catch (Exception e) {
        }
        return s2.E(-121633126084464L, -121525751902064L, -121530046869360L);
    }

    /**
     * When isView is true, su.Empty is returned and no URL is built; otherwise the query is
     * URL-encoded with the platform default charset and appended to a fixed prefix.
     */
    @Override
    public su su(String query, boolean isView) {
        if (isView) {
            return su.Empty;
        }
        String requestUrl = hc0.a(-122122752356208L) + URLEncoder.encode(query);
        return new su(requestUrl, this.a());
    }

}

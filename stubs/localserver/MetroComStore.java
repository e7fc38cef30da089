package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static localserver.SeoulOpenApi.obj;

/**
 * Stands in for the app's own photo server (MetroCom): it keeps the uploaded station photos and
 * their flags in memory. A user is the access token sent with the call. A new photo is active and
 * waits for the admin's approval; it shows for 30 days, and each extension adds 30 more.
 */
final class MetroComStore {
    static final int PAGE_SIZE = 20;
    static final int DAYS = 30;

    /** A stored photo: its fields by their JSON names, and the picture itself. */
    static final class Photo {
        final Map<String, String> fields = new LinkedHashMap<>();
        byte[] image;
        Date updated;
    }

    private final List<Photo> photos = new ArrayList<>();
    private int lastId;

    private static String day(Calendar now, int plusDays) {
        Calendar c = (Calendar) now.clone();
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime());
    }

    static JsonObject result(Object data) {
        return obj("error", "0", "message", "OK", "data", data);
    }

    private JsonObject toJson(Photo photo) {
        JsonObject o = new JsonObject();
        o.addProperty("img_id", Integer.parseInt(photo.fields.get("img_id")));
        for (Map.Entry<String, String> e : photo.fields.entrySet()) {
            if (!e.getKey().equals("img_id") && e.getValue() != null) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        o.addProperty("update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(photo.updated));
        return o;
    }

    private JsonArray toJson(List<Photo> list) {
        JsonArray array = new JsonArray();
        for (Photo photo : list) {
            array.add(toJson(photo));
        }
        return array;
    }

    private Photo find(String imgId) {
        for (Photo photo : photos) {
            if (photo.fields.get("img_id").equals(imgId)) {
                return photo;
            }
        }
        return null;
    }

    synchronized JsonObject upload(String token, Map<String, String> form, byte[] image, Calendar now) {
        Photo photo = new Photo();
        int id = ++lastId;
        photo.fields.put("img_id", String.valueOf(id));
        photo.fields.put("uuid", token);
        photo.fields.put("region", form.getOrDefault("region", ""));
        photo.fields.put("type", "S");
        photo.fields.put("line", form.getOrDefault("line", ""));
        photo.fields.put("station_nm", form.getOrDefault("station_nm", ""));
        photo.fields.put("img_path", "/metrocom/files/" + id + ".jpg");
        photo.fields.put("title", form.get("title"));
        photo.fields.put("link", form.get("link"));
        photo.fields.put("allow_link", "N");
        photo.fields.put("active", "Y");
        photo.fields.put("show_main", "N");
        photo.fields.put("approval", "N");
        photo.fields.put("start_time", day(now, 0));
        photo.fields.put("end_time", day(now, DAYS));
        photo.image = image;
        photo.updated = now.getTime();
        photos.add(photo);
        return result(toJson(photo));
    }

    /** The photos shown at a station: approved, active and not past their end day. */
    synchronized JsonObject stationPhotos(String line, String stationName, Calendar now) {
        List<Photo> list = new ArrayList<>();
        String today = day(now, 0);
        for (Photo photo : photos) {
            Map<String, String> f = photo.fields;
            if (f.get("line").equals(line) && f.get("station_nm").equals(stationName) && "Y".equals(f.get("approval"))
                    && "Y".equals(f.get("active")) && f.get("end_time").compareTo(today) >= 0) {
                list.add(photo);
            }
        }
        return result(toJson(list));
    }

    synchronized JsonObject mine(String token) {
        List<Photo> list = new ArrayList<>();
        for (int i = photos.size() - 1; i >= 0; i--) {
            if (photos.get(i).fields.get("uuid").equals(token)) {
                list.add(photos.get(i));
            }
        }
        return result(toJson(list));
    }

    /** The owner's change of one flag; null when the photo is not the token's. */
    synchronized JsonObject updateOwn(String imgId, String token, String field, String value, Calendar now) {
        Photo photo = find(imgId);
        if (photo == null || !photo.fields.get("uuid").equals(token)) {
            return null;
        }
        if (field.equals("end_time")) {
            String today = day(now, 0);
            String end = photo.fields.get("end_time");
            Calendar from = (Calendar) now.clone();
            if (end.compareTo(today) > 0) {
                from.set(SeedData.toInt(end.substring(0, 4)), SeedData.toInt(end.substring(4, 6)) - 1, SeedData.toInt(end.substring(6, 8)));
            }
            value = day(from, DAYS);
        }
        photo.fields.put(field, value);
        photo.updated = now.getTime();
        return result(toJson(photo));
    }

    /**
     * Admin list: newest first, PAGE_SIZE photos after the first page ones (the app sends the count it
     * has loaded); activeOnly "Y" keeps the active ones.
     */
    synchronized JsonObject adminPage(int page, String activeOnly) {
        List<Photo> list = new ArrayList<>();
        for (int i = photos.size() - 1; i >= 0; i--) {
            if (!"Y".equals(activeOnly) || "Y".equals(photos.get(i).fields.get("active"))) {
                list.add(photos.get(i));
            }
        }
        int from = Math.max(0, page);
        return result(toJson(from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
    }

    /**
     * Admin change of one field (admin_cmt, end_time as yyyyMMdd, allow_link, approval and show_main as Y or N);
     * null for another field or value, or if the photo and uuid don't match.
     */
    synchronized JsonObject updateAdmin(String imgId, String uuid, String field, String value, Calendar now) {
        Photo photo = find(imgId);
        if (photo == null || !photo.fields.get("uuid").equals(uuid)) {
            return null;
        }
        boolean valid = field.equals("end_time") ? value.matches("\\d{8}") : field.equals("admin_cmt")
                || Arrays.asList("allow_link", "approval", "show_main").contains(field) && value.matches("[YN]");
        if (!valid) {
            return null;
        }
        photo.fields.put(field, value);
        photo.updated = now.getTime();
        return result(toJson(photo));
    }
}

// Stand-in for the app's REST server (stubs/server): uploads, scan, config, the update check and APK/image files.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.empty;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

/**
 * Image upload and the served files (uploads, APKs), the QR scan, api/appCommon/* and the update
 * check file/getNewVersion (api-spec 1.11, 2.1 #3, 2.6, 2.14).
 */
class FileApi {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    static void register(StubServer s) {
        s.route("POST", "api/file/uploadimg", true, r -> {
            String type = r.header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                throw bad("请上传图片", "No image in the request");
            }
            String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            String[] part = part(r.raw, boundary, "image");
            if (part == null || part[1].isEmpty()) {
                throw bad("请上传图片", "No image in the request");
            }
            byte[] bytes = part[1].getBytes(StandardCharsets.ISO_8859_1);
            String ext = imageType(part[0], bytes);
            if (ext == null) {
                throw bad("不支持的图片格式", "Unsupported image format");
            }
            String path = "upload/" + s.nextId() + "." + ext;
            s.files.put(path, bytes);
            return obj("content", path);
        });

        s.route("POST", "api/scan/get", true, r -> {
            String code = r.str("code");
            if (empty(code)) {
                throw bad("二维码无法识别", "Unreadable QR code");
            }
            code = code.trim();
            for (Model.App a : s.apps) {
                if (a.shareCode.equalsIgnoreCase(code)) {
                    return obj("resultJson", StubServer.GSON.toJson(AppApi.json(s, a)), "resultType", 0);
                }
            }
            for (Model.Device d : s.devices) {
                if (code.equals(d.qrCode) || code.equals(d.mid) || code.equals(d.deviceCode)
                        || (d.mac != null && d.mac.equalsIgnoreCase(code))) {
                    return obj("resultJson", StubServer.GSON.toJson(DeviceApi.json(s, d, r.user)), "resultType", 1);
                }
            }
            throw notFound("二维码无法识别", "Unreadable QR code");
        });

        s.route("GET", "api/appCommon/getConfig", false, r -> obj("adminContactPhone", s.adminContactPhone,
                "contactPhone", s.contactPhone, "sendPhoneNum", s.sendPhoneNum));

        s.route("GET", "api/appCommon/getContactByMac", true, r -> {
            String mac = r.query.get("mac");
            if (empty(mac)) {
                throw bad("参数错误: mac", "Bad parameter: mac");
            }
            for (Model.Device d : s.devices) {
                if (d.mac != null && d.mac.equalsIgnoreCase(mac.trim()) && d.agentPhone != null) {
                    return obj("content", d.agentPhone);
                }
            }
            return obj("content", s.contactPhone);
        });

        // update server: plain VersionInfo, no envelope, no headers needed
        s.route("GET", "file/getNewVersion", false, r -> StubServer.json(obj(
                "clientVersion", s.clientVersion == null ? "" : s.clientVersion,
                "clientFileName", s.clientFileName == null ? "" : s.clientFileName)));
    }

    /** An uploaded image or an APK at this path, or null. */
    static StubServer.Reply serveFile(StubServer s, String path) {
        byte[] bytes = s.files.get(path);
        if (bytes == null) {
            return null;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type;
        switch (ext) {
            case "apk": type = "application/vnd.android.package-archive"; break;
            case "png": type = "image/png"; break;
            case "gif": type = "image/gif"; break;
            case "webp": type = "image/webp"; break;
            case "bmp": type = "image/bmp"; break;
            case "jpg":
            case "jpeg": type = "image/jpeg"; break;
            default: type = "application/octet-stream"; break;
        }
        return new StubServer.Reply(200, type, bytes);
    }

    /** Where the app fetches clientFileName: the path of a full URL, else the name under the update hosts. */
    static String apkPath(String clientFileName) {
        String p = clientFileName.contains("http") ? URI.create(clientFileName).getPath() : clientFileName;
        return p.startsWith("/") ? p.substring(1) : p;
    }

    /** A small zip standing for the release package of that version. */
    static byte[] packageFor(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("meetsup " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {part headers, content} of the named form field, both as ISO-8859-1 text; null if absent. */
    private static String[] part(byte[] raw, String boundary, String name) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = body.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (body.startsWith("--", start)) {
                return null;
            }
            int headEnd = body.indexOf("\r\n\r\n", start);
            int next = body.indexOf("\r\n" + delim, start);
            if (headEnd < 0 || next < 0 || headEnd > next) {
                return null;
            }
            String head = new String(body.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            if (head.contains("name=\"" + name + "\"")) {
                return new String[]{head, body.substring(headEnd + 4, next)};
            }
            pos = next + 2;
        }
        return null;
    }

    /** Extension from the part's filename, else from the bytes; null if not an image. */
    private static String imageType(String head, byte[] b) {
        int at = head.indexOf("filename=\"");
        if (at >= 0) {
            String file = head.substring(at + 10, head.indexOf('"', at + 10));
            String ext = file.substring(file.lastIndexOf('.') + 1).toLowerCase();
            if (file.contains(".") && IMAGE_TYPES.contains(ext)) {
                return ext;
            }
        }
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) {
            return "jpg";
        }
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "gif";
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E'
                && b[10] == 'B' && b[11] == 'P') {
            return "webp";
        }
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') {
            return "bmp";
        }
        return null;
    }
}

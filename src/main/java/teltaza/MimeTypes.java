/*
 * String constants for MIME types, each a lowercase "type/subtype" literal, plus one bare prefix
 * for each top-level type (audio, image, text, video, application) that ends in a slash. Nothing
 * here parses or looks up a type; the values are only compared or concatenated wherever they are
 * used. Because every field is a static final String set from a literal, Java treats it as a
 * compile-time constant and copies the text into each class that reads it.
 */
package teltaza;

/**
 * Final, so it cannot be subclassed, and it holds no instance state: every member is a shared
 * constant.
 */
public final class MimeTypes {

    /**
     * Constants from different top-level types are interleaved rather than grouped, so check for
     * an existing entry before adding a new one to avoid defining the same value twice.
     */
    public static final String MIME_APPLICATION_X_WAIS_SOURCE = "application/x-wais-source";
    public static final String MIME_VIDEO_X_MS_ASF = "video/x-ms-asf";
    /**
     * A certificate type; other certificate and signature types such as the PKCS7 and pkix entries
     * appear further down the list.
     */
    public static final String MIME_APPLICATION_X_X509_CA_CERT = "application/x-x509-ca-cert";
    public static final String MIME_VIDEO_AVI = "video/avi";
    public static final String MIME_APPLICATION_YND_MS_PKIPKO = "application/ynd.ms-pkipko";
    public static final String MIME_VIDEO_X_SGI_MOVIE = "video/x-sgi-movie";
    public static final String MIME_APPLICATION_ZIP = "application/zip";
    public static final String MIME_APPLICATION_XML = "application/xml";
    /**
     * A prefix rather than a full type: with the trailing slash, a startsWith test matches
     * "audio/mpeg" but not a type that merely begins with the letters "audio".
     */
    public static final String MIME_AUDIO_PREFIX = "audio/";
    public static final String MIME_AUDIO_BASIC = "audio/basic";
    public static final String MIME_AUDIO_MID = "audio/mid";
    /**
     * MIME type names are case-insensitive, but every constant here is lowercase, so String.equals
     * against an incoming "Audio/MPEG" fails unless the input is lowercased first.
     */
    public static final String MIME_AUDIO_MPEG = "audio/mpeg";
    public static final String MIME_AUDIO_X_AIFF = "audio/x-aiff";
    public static final String MIME_AUDIO_X_MPEGURL = "audio/x-mpegurl";
    public static final String MIME_AUDIO_X_PN_REALAUDIO = "audio/x-pn-realaudio";
    public static final String MIME_AUDIO_X_WAV = "audio/x-wav";
    /**
     * Same prefix rule as the audio prefix; every image constant in this class begins with it, so
     * a prefix test accepts all of them.
     */
    public static final String MIME_IMAGE_PREFIX = "image/";
    public static final String MIME_IMAGE_BMP = "image/bmp";
    public static final String MIME_IMAGE_COD = "image/cod";
    public static final String MIME_IMAGE_GIF = "image/gif";
    public static final String MIME_IMAGE_IEF = "image/ief";
    /**
     * A full header value such as "image/jpeg; charset=x" carries parameters after a semicolon and
     * will not equal this constant until that part is stripped.
     */
    public static final String MIME_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_IMAGE_PIPEG = "image/pipeg";
    /**
     * The "+xml" suffix marks an XML-based format under the image type, so it matches the image
     * prefix but not the application/xml or text/xml constants.
     */
    public static final String MIME_IMAGE_SVG_XML = "image/svg+xml";
    public static final String MIME_IMAGE_TIFF = "image/tiff";
    public static final String MIME_IMAGE_X_CMU_RASTER = "image/x-cmu-raster";
    public static final String MIME_IMAGE_X_CMX = "image/x-cmx";
    public static final String MIME_IMAGE_X_ICON = "image/x-icon";
    public static final String MIME_IMAGE_X_PORTABLE_ANYMAP = "image/x-portable-anymap";
    public static final String MIME_APPLICATION_X_MSPUBLISHER = "application/x-mspublisher";
    public static final String MIME_IMAGE_X_PORTABLE_BITMAP = "image/x-portable-bitmap";
    public static final String MIME_APPLICATION_X_MSSCHEDULE = "application/x-msschedule";
    public static final String MIME_IMAGE_X_PORTABLE_GRAYMAP = "image/x-portable-graymap";
    public static final String MIME_APPLICATION_X_MSTERMINAL = "application/x-msterminal";
    public static final String MIME_IMAGE_X_PORTABLE_PIXMAP = "image/x-portable-pixmap";
    public static final String MIME_APPLICATION_X_MSWRITE = "application/x-mswrite";
    public static final String MIME_IMAGE_X_RGB = "image/x-rgb";
    public static final String MIME_APPLICATION_X_NETCDF = "application/x-netcdf";
    public static final String MIME_IMAGE_X_XBITMAP = "image/x-xbitmap";
    public static final String MIME_APPLICATION_X_PERFMON = "application/x-perfmon";
    public static final String MIME_IMAGE_X_XPIXMAP = "image/x-xpixmap";
    public static final String MIME_APPLICATION_X_PKCS12 = "application/x-pkcs12";
    public static final String MIME_IMAGE_X_XWINDOWDUMP = "image/x-xwindowdump";

    /**
     * The literal is split across two source lines only for width; the value is one unbroken
     * string with no whitespace.
     */
    public static final String MIME_APPLICATION_X_PKCS7_CERTIFICATES =
            "application/x-pkcs7-certificates";
    
    /**
     * Prefix for the text types; it ends in a slash like the others, so "text/" plus a subtype
     * gives a full type string.
     */
    public static final String MIME_TEXT_PREFIX = "text/";

    public static final String MIME_APPLICATION_X_PKCS7_CERTREQRESP =
            "application/x-pkcs7-certreqresp";
    public static final String MIME_TEXT_CSS = "text/css";

    public static final String MIME_APPLICATION_X_PKCS7_MIME = "application/x-pkcs7-mime";
    /**
     * Comma-separated values under the text type; tab-separated values have their own constant
     * further down.
     */
    public static final String MIME_TEXT_CSV = "text/csv";

    public static final String MIME_APPLICATION_X_PKCS7_SIGNATURE =
            "application/x-pkcs7-signature";
    public static final String MIME_TEXT_H323 = "text/h323";

    public static final String MIME_APPLICATION_X_SH = "application/x-sh";
    /**
     * Compared by exact string, so "text/html" and the "text/webviewhtml" constant below are
     * different types even though one starts like the other.
     */
    public static final String MIME_TEXT_HTML = "text/html";

    public static final String MIME_APPLICATION_X_SHAR = "application/x-shar";
    public static final String MIME_TEXT_IULS = "text/iuls";

    public static final String MIME_APPLICATION_X_SHOCKWAVE_FLASH =
            "application/x-shockwave-flash";
    /**
     * Plain text; a text type sent without a charset parameter leaves the reader to pick a
     * character set.
     */
    public static final String MIME_TEXT_PLAIN = "text/plain";

    public static final String MIME_APPLICATION_X_STUFFIT = "application/x-stuffit";
    public static final String MIME_TEXT_RICHTEXT = "text/richtext";

    public static final String MIME_APPLICATION_X_SV4CPIO = "application/x-sv4cpio";
    public static final String MIME_TEXT_SCRIPTLET = "text/scriptlet";

    public static final String MIME_APPLICATION_X_SV4CRC = "application/x-sv4crc";
    public static final String MIME_TEXT_TAB_SEPARATED_VALUES = "text/tab-separated-values";

    public static final String MIME_APPLICATION_X_TAR = "application/x-tar";
    public static final String MIME_TEXT_WEBVIEWHTML = "text/webviewhtml";

    public static final String MIME_APPLICATION_X_TCL = "application/x-tcl";
    public static final String MIME_TEXT_X_COMPONENT = "text/x-component";

    public static final String MIME_APPLICATION_X_TEX = "application/x-tex";
    public static final String MIME_TEXT_X_SETEXT = "text/x-setext";

    public static final String MIME_APPLICATION_X_TEXINFO = "application/x-texinfo";
    public static final String MIME_TEXT_X_VCARD = "text/x-vcard";

    public static final String MIME_APPLICATION_X_TROFF = "application/x-troff";
    /**
     * XML is listed under both the text and the application type, as two distinct strings; a check
     * for one does not match the other.
     */
    public static final String MIME_TEXT_XML = "text/xml";

    public static final String MIME_APPLICATION_X_TROFF_MAN = "application/x-troff-man";
    /**
     * Prefix for the video types; the video constants above and below all begin with it.
     */
    public static final String MIME_VIDEO_PREFIX = "video/";

    public static final String MIME_APPLICATION_X_TROFF_ME = "application/x-troff-me";
    public static final String MIME_VIDEO_MPEG = "video/mpeg";

    public static final String MIME_APPLICATION_X_TROFF_MS = "application/x-troff-ms";
    public static final String MIME_VIDEO_QUICKTIME = "video/quicktime";

    public static final String MIME_APPLICATION_X_USTAR = "application/x-ustar";
    public static final String MIME_VIDEO_X_LA_ASF = "video/x-la-asf";

    /**
     * The constants from here on are all application types, kept in pairs separated by blank
     * lines.
     */
    public static final String MIME_APPLICATION_FUTURESPLASH = "application/futuresplash";
    public static final String MIME_APPLICATION_MSWORD = "application/msword";

    public static final String MIME_APPLICATION_OLESCRIPT = "application/olescript";
    public static final String MIME_APPLICATION_X_CDF = "application/x-cdf";

    public static final String MIME_APPLICATION_X_GZIP = "application/x-gzip";
    public static final String MIME_APPLICATION_HTA = "application/hta";

    public static final String MIME_APPLICATION_X_MSMEDIAVIEW = "application/x-msmediaview";
    public static final String MIME_APPLICATION_X_MSACCESS = "application/x-msaccess";

    public static final String MIME_APPLICATION_VND_MS_WORKS = "application/vnd.ms-works";
    public static final String MIME_APPLICATION_ENVOY = "application/envoy";

    /**
     * Prefix for the application types; a startsWith test on it accepts every application constant
     * in the class, from archives to documents.
     */
    public static final String MIME_APPLICATION_PREFIX = "application/";
    public static final String MIME_APPLICATION_ODA = "application/oda";

    public static final String MIME_APPLICATION_PKCS10 = "application/pkcs10";
    public static final String MIME_APPLICATION_SET_PAYMENT_INITIATION =
            "application/set-payment-initiation";

    public static final String MIME_APPLICATION_X_COMPRESS = "application/x-compress";
    public static final String MIME_APPLICATION_X_MSDOWNLOAD = "application/x-msdownload";

    public static final String MIME_APPLICATION_X_DVI = "application/x-dvi";
    public static final String MIME_APPLICATION_VND_MS_PKICERTSTORE =
            "application/vnd.ms-pkicertstore";

    public static final String MIME_APPLICATION_VND_MS_PKISECCAT = "application/vnd.ms-pkiseccat";
    public static final String MIME_APPLICATION_X_INTERNET_SIGNUP =
            "application/x-internet-signup";

    public static final String MIME_APPLICATION_X_BCPIO = "application/x-bcpio";
    public static final String MIME_APPLICATION_RTF = "application/rtf";

    public static final String MIME_APPLICATION_X_MSMONEY = "application/x-msmoney";
    /**
     * Distinct from the x-compress constant above: the two differ only by the trailing "ed", so an
     * exact match on one never accepts the other.
     */
    public static final String MIME_APPLICATION_X_COMPRESSED = "application/x-compressed";

    public static final String MIME_APPLICATION_FRACTALS = "application/fractals";
    public static final String MIME_APPLICATION_MAC_BINHEX40 = "application/mac-binhex40";

    public static final String MIME_APPLICATION_X_HDF = "application/x-hdf";
    public static final String MIME_APPLICATION_X_MSMETAFILE = "application/x-msmetafile";

    public static final String MIME_APPLICATION_X_CSH = "application/x-csh";
    public static final String MIME_APPLICATION_X_DIRECTOR = "application/x-director";

    /**
     * The generic type for arbitrary binary data, commonly used when no more specific type is
     * known.
     */
    public static final String MIME_APPLICATION_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_APPLICATION_POSTSCRIPT = "application/postscript";

    public static final String MIME_APPLICATION_VND_MS_OUTLOOK = "application/vnd.ms-outlook";
    public static final String MIME_APPLICATION_SET_REGISTRATION_INITIATION =
            "application/set-registration-initiation";

    public static final String MIME_APPLICATION_PICS_RULES = "application/pics-rules";
    public static final String MIME_APPLICATION_X_MSCARDFILE = "application/x-mscardfile";

    public static final String MIME_APPLICATION_VND_MS_PKISTL = "application/vnd.ms-pkistl";
    public static final String MIME_APPLICATION_X_LATEX = "application/x-latex";

    public static final String MIME_APPLICATION_WINHLP = "application/winhlp";
    public static final String MIME_APPLICATION_VND_MS_EXCEL = "application/vnd.ms-excel";

    public static final String MIME_APPLICATION_VND_MS_PROJECT = "application/vnd.ms-project";

    public static final String MIME_APPLICATION_INTERNET_PROPERTY_STREAM =
            "application/internet-property-stream";
    public static final String MIME_APPLICATION_VND_MS_POWERPOINT =
            "application/vnd.ms-powerpoint";

    public static final String MIME_APPLICATION_X_CPIO = "application/x-cpio";
    public static final String MIME_APPLICATION_X_JAVASCRIPT = "application/x-javascript";

    /**
     * Portable document format; only the exact lowercase string matches it, with no parameters.
     */
    public static final String MIME_APPLICATION_PDF = "application/pdf";
    public static final String MIME_APPLICATION_X_MSCLIP = "application/x-msclip";

    public static final String MIME_APPLICATION_X_IPHONE = "application/x-iphone";
    public static final String MIME_APPLICATION_PKIX_CRL = "application/pkix-crl";

    /**
     * Gzip'd tar archives use their own type here, separate from the plain tar, ustar and gzip
     * constants above.
     */
    public static final String MIME_APPLICATION_X_GTAR = "application/x-gtar";
}

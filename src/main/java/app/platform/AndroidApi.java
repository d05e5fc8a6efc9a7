/*
 * Static pass-through helpers: each method makes one call to a platform, java.nio.file or
 * java.time member and returns its result unchanged, keeping no state and letting exceptions
 * propagate. Callers can combine them, for example turning a Date into an Instant, placing it at
 * the UTC offset, reducing it to a local date-time and formatting it with the ISO local date
 * formatter, or gathering permission constants into a set for setPosixFilePermissions.
 */
package app.platform;

import android.app.job.JobInfo;
import android.content.pm.PackageInfo;
import android.text.TextPaint;
import android.view.Display;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Set;

public abstract class AndroidApi {
  public static PosixFilePermission getGroupWritePermission() {
    // Permission constants are returned as enum values; the caller collects them into the Set
    // passed to setPosixFilePermissions.
    return PosixFilePermission.GROUP_WRITE;
  }

  public static PosixFilePermission getOthersWritePermission() {
    return PosixFilePermission.OTHERS_WRITE;
  }

  public static PosixFilePermission getGroupExecutePermission() {
    return PosixFilePermission.GROUP_EXECUTE;
  }

  public static PosixFilePermission getOthersExecutePermission() {
    return PosixFilePermission.OTHERS_EXECUTE;
  }


  public static PackageInfo getCurrentWebViewPackage() {
    return WebView.getCurrentWebViewPackage();
  }

  public static WebChromeClient getWebChromeClient(WebView webView) {
    return webView.getWebChromeClient();
  }
  public static WebViewClient getWebViewClient(WebView webView) {
    return webView.getWebViewClient();
  }

  public static ProcessBuilder redirectOutputTo(ProcessBuilder processBuilder, File file) {
    // ProcessBuilder.redirectOutput returns the same builder, so the result can be chained.
    return processBuilder.redirectOutput(file);
  }

  public static String getFontVariationSettings(TextPaint textPaint) {
    return textPaint.getFontVariationSettings();
  }

  public static String formatDateTime(LocalDateTime dateTime, DateTimeFormatter formatter) {
    // DateTimeFormatter throws DateTimeException if the value lacks a field the formatter needs.
    return dateTime.format(formatter);
  }
  public static Path toPath(File file) {
    return file.toPath();
  }
  public static StandardCopyOption getReplaceExistingOption() {
    // Pass this in the options array to moveFile so an existing target is replaced; without it,
    // Files.move throws FileAlreadyExistsException.
    return StandardCopyOption.REPLACE_EXISTING;
  }
  public static PosixFilePermission getGroupReadPermission() {
    return PosixFilePermission.GROUP_READ;
  }
  public static Instant toInstant(Date date) {
    return date.toInstant();
  }

  /**
   * Drops the offset, so the result shows the wall-clock time at that offset.
   */
  public static LocalDateTime toLocalDateTime(OffsetDateTime dateTime) {
    return dateTime.toLocalDateTime();
  }
  public static OffsetDateTime atOffset(Instant instant, ZoneOffset offset) {
    return instant.atOffset(offset);
  }
  /**
   * With atOffset, the UTC offset keeps the wall-clock fields equal to the Instant's own UTC
   * reading.
   */
  public static ZoneOffset getUtcOffset() {
    return ZoneOffset.UTC;
  }
  public static DateTimeFormatter getIsoLocalDateFormatter() {
    // Formats year, month and day separated by hyphens, with no time part.
    return DateTimeFormatter.ISO_LOCAL_DATE;
  }

  public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean value) {
    builder.setRequiresBatteryNotLow(value);
  }

  public static void setHintText(AccessibilityNodeInfo node, String hintText) {
    node.setHintText(hintText);
  }

  public static void setShowingHintText(AccessibilityNodeInfo node, boolean showingHintText) {
    node.setShowingHintText(showingHintText);
  }

  public static boolean isShowingHintText(AccessibilityNodeInfo node) {
    return node.isShowingHintText();
  }
  public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean v) {
    webSettings.setSafeBrowsingEnabled(v);
  }
  public static boolean getSafeBrowsingEnabled(WebSettings webSettings) {
    return webSettings.getSafeBrowsingEnabled();
  }
  public static boolean isHdr(Display display) {
    return display.isHdr();
  }

  public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
    appBarLayout.setKeyboardNavigationCluster(isCluster);
  }
  public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean value) {
    builder.setRequiresStorageNotLow(value);
  }

  public static PosixFilePermission getOthersReadPermission() {
    return PosixFilePermission.OTHERS_READ;
  }

  public static void setPosixFilePermissions(Path path, Set permissions) throws IOException {
    // Replaces the file's whole permission set with the given one; a file system without POSIX
    // attributes throws UnsupportedOperationException, and I/O failures throw IOException.
    Files.setPosixFilePermissions(path, permissions);

  }

  public static void moveFile(Path source, Path target, CopyOption[] options) throws IOException {
    Files.move(source, target, options);
  }
}

/*
 * Static pass-through wrappers around Java 8 collection, Optional and functional calls and API 24
 * Android and ICU calls, gathered so these references sit in one class. Each method takes raw
 * types, hands its arguments to one call and returns that call's result unchanged. None keeps
 * state or checks its arguments, so a null receiver throws NullPointerException.
 */
package com.google.android.gms.internal.auth;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.os.UserManager;
import android.widget.EditText;

import com.google.firebase.crashlytics.buildtools.buildids.BuildIdInfo;

import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Static forwarders that each make one library call. Several wrapped calls exist only from API 24,
 * such as Optional, android.icu DateFormat, isUserUnlocked and setImeHintLocales. Callers must
 * check the API level first, as zzcc.zza does through zzb().
 */
public abstract class Api24Calls {
    /**
     * Optional.empty returns one shared empty instance; orElseNull on it gives null, and ifPresent
     * skips the consumer.
     */
    public static Optional emptyOptional() {
        return Optional.empty();
    }

    /**
     * Optional.of throws NullPointerException on null. Use optionalOfNullable when the value may be null.
     */
    public static Optional optionalOf(BuildIdInfo value) {
        return Optional.of(value);
    }

    /**
     * A null argument gives an empty Optional instead of throwing.
     */
    public static Optional optionalOfNullable(Object value) {
        return Optional.ofNullable(value);
    }

    /**
     * Orders by the extracted keys under keyComparator: with a length extractor and natural order,
     * "ab" comes before "abc" whatever their letters.
     */
    public static Comparator comparing(Function keyExtractor, Comparator keyComparator) {
        return Comparator.comparing(keyExtractor, keyComparator);
    }

    /**
     * The head of the queue is the least element according to the comparator.
     */
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // poll and peek on an empty queue return null, and iteration does not follow priority
        // order.
        return new PriorityQueue(comparator);
    }

    /**
     * The skeleton lists only the fields wanted. The locale decides their order, separators and
     * punctuation.
     */
    public static DateFormat dateFormatForSkeleton(String skeleton, Locale locale) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale);
    }

    /**
     * Passed to setContext so formatted text is capitalised as it would be on its own, not inside
     * a sentence.
     */
    public static DisplayContext standaloneCapitalization() {
        return DisplayContext.CAPITALIZATION_FOR_STANDALONE;
    }

    public static TimeZone utcTimeZone() {
        // Returns an android.icu TimeZone, which is the type the ICU DateFormat's setTimeZone
        // below takes; a java.util.TimeZone would not fit.
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * 1296 is ORDERED (16) | NONNULL (256) | IMMUTABLE (1024). The spliterator reports these
     * without checking, so the source must hold no nulls and must not change during traversal.
     */
    public static Spliterator immutableSpliterator(com.google.android.gms.internal.common.zzac original) {
        // The argument resolves to the Collection overload. The result therefore also reports
        // SIZED and SUBSIZED, takes size() as its exact size, and reads the iterator only once
        // traversal starts.
        return Spliterators.spliterator(original, 1296);
    }

    /**
     * Same flags and sizing as the overload above.
     */
    public static Spliterator immutableSpliterator(com.google.android.gms.internal.consent_sdk.zzda original) {
        return Spliterators.spliterator(original, 1296);
    }

    public static Spliterator immutableSpliterator(com.google.android.gms.internal.play_billing.zzaf original) {
        return Spliterators.spliterator(original, 1296);
    }

    /**
     * Keeps the collection's own characteristics instead of the fixed flags the overloads above
     * assert.
     */
    public static Spliterator collectionSpliterator(Collection collection) {
        return collection.spliterator();
    }

    public static Spliterator setSpliterator(Set set) {
        return set.spliterator();
    }

    /**
     * Both setters change the format object in place, so every later formatDate on that instance,
     * by any caller sharing it, uses the new context or zone.
     */
    public static void setContext(DateFormat format, DisplayContext displayContext) {
        format.setContext(displayContext);
    }

    public static void setTimeZone(DateFormat format, TimeZone timeZone) {
        format.setTimeZone(timeZone);
    }

    /**
     * Visits entries in the map's iteration order; adding or removing keys from inside the action
     * can throw ConcurrentModificationException.
     */
    public static void mapForEach(Map map, BiConsumer action) {
        map.forEach(action);
    }

    public static void collectionForEach(Collection collection, Consumer action) {
        collection.forEach(action);
    }

    /**
     * The consumer runs only when a value is present. An empty Optional does nothing.
     */
    public static void ifPresent(Optional optional, Consumer consumer) {
        optional.ifPresent(consumer);
    }

    public static Object applyBiFunction(BiFunction function, Object first, Object second) {
        return function.apply(first, second);
    }

    public static Object applyFunction(Function function, Object argument) {
        return function.apply(argument);
    }

    public static void acceptBiConsumer(BiConsumer consumer, Object first, Object second) {
        consumer.accept(first, second);
    }

    /**
     * An empty Optional maps to null, so callers must handle a null result.
     */
    public static Object orElseNull(Optional optional) {
        return optional.orElse((Object) null);
    }

    /**
     * Returns false until the user first unlocks after boot, while credential-encrypted storage
     * cannot be read.
     */
    public static boolean isUserUnlocked(UserManager userManager) {
        return userManager.isUserUnlocked();
    }

    /**
     * This is a hint only: the input method may use or ignore these locales.
     */
    public static void setImeHintLocales(EditText editText, LocaleList localeList) {
        editText.setImeHintLocales(localeList);
    }

    /**
     * Returns the existing value and leaves the map unchanged, or returns null after inserting. A
     * null result cannot tell an insert from a key already mapped to null.
     */
    public static Object putIfAbsent(Map map, Object key, Object value) {
        return map.putIfAbsent(key, value);
    }

    /**
     * Each value is replaced in place by function(key, value).
     */
    public static void replaceAll(Map map, BiFunction function) {
        map.replaceAll(function);
    }

    public static boolean testBiPredicate(BiPredicate predicate, Object first, Object second) {
        return predicate.test(first, second);
    }

    public static boolean testPredicate(Predicate predicate, Object argument) {
        return predicate.test(argument);
    }

    public static boolean testEntry(Predicate predicate, Map.Entry entry) {
        return predicate.test(entry);
    }

    /**
     * Uses the zone and context currently set on the format. A Date is an instant, and the zone
     * picks the clock fields shown.
     */
    public static String formatDate(DateFormat format, Date date) {
        return format.format(date);
    }
}

/*
 * Keeps one map's state in memory. a() takes a fresh handle from a counter shared by all
 * instances, S() adopts a given handle, and b() sets the handle to zero and clears items, tiles
 * and map items. Tiles and overlay items are added only while the handle passed in equals the
 * current nonzero handle. Items are keyed by their itemaddr value, so a repeated address replaces
 * the earlier bundle. S0 merges keys into the status only while a handle is set, and m0 and w0
 * hand out fresh Bundle copies of it. g0 gives 2^(18 - level), so level 12 gives 64. L0 works the
 * other way: 1080 units across 1080 pixels gives level 18, and the result is kept between 3 and
 * 21. Recorded calls keep only the last arguments for each name.
 */
package com.baidu.platform.comjni.map.basemap;

import android.os.Bundle;
import android.graphics.Bitmap;
import android.view.Surface;

import app.map.model.MapItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for the map SDK's native base map (NABaseMap over JNI), in plain Java: an in-memory map
 * that keeps a handle, its status (centre in bd09mc, level, rotation, overlook, viewport size),
 * the overlay items and tiles added to it, and the last arguments of every other call (calls()),
 * whose boolean calls answer whether a map instance exists.
 */
public class NABaseMap {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(0x1000);
    private static String logPath;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final Bundle status = new Bundle();
    private final Map<Long, Bundle> items = new LinkedHashMap<>();
    private final Set<Long> tiles = new LinkedHashSet<>();
    private final List<MapItem> mapItems = new ArrayList<>();
    private final Map<String, List<Object>> calls = new LinkedHashMap<>();
    private long handle;

    public NABaseMap() {
        status.putDouble("centerptx", 12958175.0);
        status.putDouble("centerpty", 4853617.0);
        status.putFloat("level", 12f);
        status.putFloat("rotation", 0f);
        status.putFloat("overlooking", 0f);
        status.putInt("width", 1080);
        status.putInt("height", 1920);
    }

    private void record(String name, Object... args) {
        calls.put(name, Arrays.asList(args));
    }

    /** The last arguments of each call the engine kept no other state for. */
    public Map<String, List<Object>> calls() {
        return calls;
    }

    /** The overlay items added, by item address. */
    public Map<Long, Bundle> items() {
        return items;
    }

    public static void I1(String path) {
        logPath = path;
    }

    public static ReadWriteLock d(NABaseMap map) {
        return map.lock;
    }

    public static long z(NABaseMap map) {
        return map.handle;
    }

    public static boolean W(NABaseMap map) {
        return map.handle != 0;
    }

    /** Whether the item or tile with this key is already on the map. */
    public static boolean k(NABaseMap map, long key) {
        return map.items.containsKey(key) || map.tiles.contains(key);
    }

    public static void g(NABaseMap map, long handle, long tileKey, boolean refresh) {
        if (handle != 0 && handle == map.handle) {
            map.tiles.add(tileKey);
        }
    }

    public static void m(NABaseMap map, long handle, Bundle params) {
        if (handle != 0 && handle == map.handle && params != null) {
            map.items.put(params.getLong("itemaddr", 0), params);
        }
    }

    public void nativeAddOneOverlayItem(long handle, Bundle params) {
        m(this, handle, params);
    }

    public long a() {
        handle = NEXT_HANDLE.incrementAndGet();
        return handle;
    }

    public long S(long nativeId) {
        handle = nativeId;
        return handle;
    }

    public void b() {
        handle = 0;
        items.clear();
        tiles.clear();
        mapItems.clear();
    }

    public Bundle m0() {
        return new Bundle(status);
    }

    public Bundle w0(boolean refresh) {
        return new Bundle(status);
    }

    /** Applies the keys given; an animated change ends where it is headed. */
    public boolean S0(Bundle params, boolean animate) {
        if (handle == 0 || params == null) {
            return false;
        }
        status.putAll(params);
        return true;
    }

    public int X() {
        return Math.round(status.getFloat("level"));
    }

    public void R(int level) {
        status.putFloat("level", level);
    }

    public float g0() {
        return (float) Math.pow(2, 18 - status.getFloat("level"));
    }

    public float k0() {
        return status.getFloat("rotation");
    }

    public boolean r2(int width, int height) {
        f1(width, height);
        return handle != 0;
    }

    public void f1(int width, int height) {
        status.putInt("width", width);
        status.putInt("height", height);
    }

    public void M1(int width, int height) {
        f1(width, height);
    }

    public void K1(int width, int height, Surface surface, int format) {
        f1(width, height);
    }

    public void F1(Bundle[] bundles) {
        for (Bundle bundle : bundles) {
            m(this, handle, bundle);
        }
    }

    public void l3(long itemId) {
        items.remove(itemId);
    }

    public void K(long overlayId) {
        items.remove(overlayId);
    }

    public void N1() {
        items.clear();
    }

    /**
     * The zoom level at which the bounds in params (left, right, top, bottom in bd09mc) fit a
     * width x height view.
     */
    public float L0(long handle, Bundle params, int width, int height) {
        double dx = Math.abs(params.getInt("right") - params.getInt("left"));
        double dy = Math.abs(params.getInt("top") - params.getInt("bottom"));
        double unitsPerPixel = Math.max(dx / Math.max(1, width), dy / Math.max(1, height));
        if (unitsPerPixel <= 0) {
            return 21f;
        }
        return (float) Math.min(21, Math.max(3, 18 - Math.log(unitsPerPixel) / Math.log(2)));
    }

    public boolean x1(int type, List<MapItem> list) {
        if (handle == 0 || list == null) {
            return false;
        }
        mapItems.addAll(list);
        return true;
    }

    public void A1(String p0) {
        record("A1", p0);
    }

    public void A2(boolean p0) {
        record("A2", p0);
    }

    public String B0(long p0, int p1, int p2, int p3) {
        record("B0", p0, p1, p2, p3);
        return null;
    }

    public void B1(long p0) {
        record("B1", p0);
    }

    public void B2(String p0, boolean p1) {
        record("B2", p0, p1);
    }

    public void C() {
        record("C");
    }

    public String C0(int p0, int p1, int p2, int p3, boolean p4) {
        record("C0", p0, p1, p2, p3, p4);
        return null;
    }

    public boolean C1(Bundle p0) {
        record("C1", p0);
        return handle != 0;
    }

    public void C2(boolean p0) {
        record("C2", p0);
    }

    public boolean D0(int p0) {
        record("D0", p0);
        return handle != 0;
    }

    public void D1(long p0) {
        record("D1", p0);
    }

    public void D2(int p0) {
        record("D2", p0);
    }

    public void E0(float[] p0) {
        record("E0", p0);
    }

    public void E1(Bundle p0) {
        record("E1", p0);
    }

    public void E2(boolean p0, String p1) {
        record("E2", p0, p1);
    }

    public void F(int p0) {
        record("F", p0);
    }

    public String F0(String p0) {
        record("F0", p0);
        return null;
    }

    public boolean F2(boolean p0) {
        record("F2", p0);
        return handle != 0;
    }

    public boolean G(int p0, boolean p1) {
        record("G", p0, p1);
        return handle != 0;
    }

    public int G0(int p0, int p1) {
        record("G0", p0, p1);
        return 0;
    }

    public void G1() {
        record("G1");
    }

    public void G2(String p0) {
        record("G2", p0);
    }

    public void H() {
        record("H");
    }

    public int H0() {
        record("H0");
        return 0;
    }

    public void H1(String p0) {
        record("H1", p0);
    }

    public void H2(String p0) {
        record("H2", p0);
    }

    public void I(long p0) {
        record("I", p0);
    }

    public String I0(double p0, double p1, int p2) {
        record("I0", p0, p1, p2);
        return null;
    }

    public void I2(boolean p0) {
        record("I2", p0);
    }

    public void J(long p0) {
        record("J", p0);
    }

    public int J0(Bundle p0) {
        record("J0", p0);
        return 0;
    }

    public void J1() {
        record("J1");
    }

    public void J2(boolean p0, String p1) {
        record("J2", p0, p1);
    }

    public void K0(float[] p0) {
        record("K0", p0);
    }

    public void K2(boolean p0, int p1) {
        record("K2", p0, p1);
    }

    public void L(Bundle p0) {
        record("L", p0);
    }

    public int L1() {
        record("L1");
        return 0;
    }

    public void L2(boolean p0, int p1, String p2) {
        record("L2", p0, p1, p2);
    }

    public void M() {
        record("M");
    }

    public float M0(Bundle p0, int p1, int p2) {
        record("M0", p0, p1, p2);
        return 0;
    }

    public void M2(long p0, boolean p1) {
        record("M2", p0, p1);
    }

    public void N(long p0) {
        record("N", p0);
    }

    public float N0(Bundle p0) {
        record("N0", p0);
        return 0;
    }

    public void N2(boolean p0, String p1) {
        record("N2", p0, p1);
    }

    public void O() {
        record("O");
    }

    public boolean O0(int p0) {
        record("O0", p0);
        return handle != 0;
    }

    public boolean O1() {
        record("O1");
        return handle != 0;
    }

    public boolean O2(int p0) {
        record("O2", p0);
        return handle != 0;
    }

    public boolean P() {
        record("P");
        return handle != 0;
    }

    public boolean P0(String p0, String p1, String p2, String p3, String p4, String p5, String p6, int p7, int p8, int p9, int p10, int p11, int p12, int p13, boolean p14, boolean p15) {
        record("P0", p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
        return handle != 0;
    }

    public boolean P1() {
        record("P1");
        return handle != 0;
    }

    public boolean P2(String p0, boolean p1) {
        record("P2", p0, p1);
        return handle != 0;
    }

    public void Q(String p0) {
        record("Q", p0);
    }

    public boolean Q0(String p0, String p1) {
        record("Q0", p0, p1);
        return handle != 0;
    }

    public void Q1(String p0, String p1) {
        record("Q1", p0, p1);
    }

    public boolean Q2(int p0) {
        record("Q2", p0);
        return handle != 0;
    }

    public void R0(long p0, Bundle p1) {
        record("R0", p0, p1);
    }

    public String R1(int p0, int p1) {
        record("R1", p0, p1);
        return null;
    }

    public boolean R2(int p0, float p1, float p2, float p3) {
        record("R2", p0, p1, p2, p3);
        return handle != 0;
    }

    public void S1(boolean p0) {
        record("S1", p0);
    }

    public boolean S2(int p0, int p1) {
        record("S2", p0, p1);
        return handle != 0;
    }

    public long T() {
        record("T");
        return 0;
    }

    public boolean T0() {
        record("T0");
        return handle != 0;
    }

    public void T1(boolean p0) {
        record("T1", p0);
    }

    public void T2(boolean p0) {
        record("T2", p0);
    }

    public boolean U(int p0, Bundle p1) {
        record("U", p0, p1);
        return handle != 0;
    }

    public boolean U0() {
        record("U0");
        return handle != 0;
    }

    public void U1(int p0) {
        record("U1", p0);
    }

    public void U2(boolean p0) {
        record("U2", p0);
    }

    public boolean V0() {
        record("V0");
        return handle != 0;
    }

    public void V2(boolean p0) {
        record("V2", p0);
    }

    public boolean W0() {
        record("W0");
        return handle != 0;
    }

    public void W1(boolean p0) {
        record("W1", p0);
    }

    public void W2(boolean p0) {
        record("W2", p0);
    }

    public boolean X0(double p0, double p1, double p2) {
        record("X0", p0, p1, p2);
        return handle != 0;
    }

    public void X1(boolean p0) {
        record("X1", p0);
    }

    public void X2(boolean p0) {
        record("X2", p0);
    }

    public boolean Y0(double p0, double p1) {
        record("Y0", p0, p1);
        return handle != 0;
    }

    public void Y1(float p0) {
        record("Y1", p0);
    }

    public void Y2(boolean p0) {
        record("Y2", p0);
    }

    public void Z(boolean p0) {
        record("Z", p0);
    }

    public boolean Z0() {
        record("Z0");
        return handle != 0;
    }

    public void Z1(boolean p0) {
        record("Z1", p0);
    }

    public void Z2(Bundle p0) {
        record("Z2", p0);
    }

    public void a0(int p0, String p1, String p2) {
        record("a0", p0, p1, p2);
    }

    public boolean a1() {
        record("a1");
        return handle != 0;
    }

    public void a2(boolean p0) {
        record("a2", p0);
    }

    public void a3(long p0) {
        record("a3", p0);
    }

    public void b0() {
        record("b0");
    }

    public boolean b1() {
        record("b1");
        return handle != 0;
    }

    public void b2(long p0, long p1, boolean p2, Bundle p3) {
        record("b2", p0, p1, p2, p3);
    }

    public void b3() {
        record("b3");
    }

    public void c0() {
        record("c0");
    }

    public boolean c1() {
        record("c1");
        return handle != 0;
    }

    public void c2(int p0) {
        record("c2", p0);
    }

    public void c3(long p0) {
        record("c3", p0);
    }

    public String d0(int p0, int p1, int p2) {
        record("d0", p0, p1, p2);
        return null;
    }

    public boolean d1(long p0) {
        record("d1", p0);
        return handle != 0;
    }

    public void d2(int p0) {
        record("d2", p0);
    }

    public void d3(Surface p0) {
        record("d3", p0);
    }

    public String e0(int p0, int p1) {
        record("e0", p0, p1);
        return null;
    }

    public boolean e1(long p0, int p1) {
        record("e1", p0, p1);
        return handle != 0;
    }

    public void e2(boolean p0) {
        record("e2", p0);
    }

    public boolean e3(String p0, String p1) {
        record("e3", p0, p1);
        return handle != 0;
    }

    public boolean f0() {
        record("f0");
        return handle != 0;
    }

    public void f2(long p0, int p1) {
        record("f2", p0, p1);
    }

    public boolean f3(long p0, long p1) {
        record("f3", p0, p1);
        return handle != 0;
    }

    public void g1() {
        record("g1");
    }

    public boolean g2(int p0, int p1, int p2) {
        record("g2", p0, p1, p2);
        return handle != 0;
    }

    public void g3() {
        record("g3");
    }

    public int h0(int p0) {
        record("h0", p0);
        return 0;
    }

    public void h1() {
        record("h1");
    }

    public boolean h2(long p0, int p1) {
        record("h2", p0, p1);
        return handle != 0;
    }

    public void h3() {
        record("h3");
    }

    public String i0(int p0) {
        record("i0", p0);
        return null;
    }

    public String i1() {
        record("i1");
        return null;
    }

    public void i2(long p0, boolean p1) {
        record("i2", p0, p1);
    }

    public void i3() {
        record("i3");
    }

    public boolean j0() {
        record("j0");
        return handle != 0;
    }

    public void j1() {
        record("j1");
    }

    public void j2(Bundle p0) {
        record("j2", p0);
    }

    public void j3() {
        record("j3");
    }

    public boolean k1(int p0) {
        record("k1", p0);
        return handle != 0;
    }

    public void k2(Bundle p0) {
        record("k2", p0);
    }

    public void k3(long p0, Bundle p1) {
        record("k3", p0, p1);
    }

    public boolean l0() {
        record("l0");
        return handle != 0;
    }

    public String l1() {
        record("l1");
        return null;
    }

    public int l2(int p0) {
        record("l2", p0);
        return 0;
    }

    public String m1(int p0) {
        record("m1", p0);
        return null;
    }

    public void m2(int p0) {
        record("m2", p0);
    }

    public void m3(Bundle p0) {
        record("m3", p0);
    }

    public float n0(Bundle p0, Bundle p1) {
        record("n0", p0, p1);
        return 0;
    }

    public boolean n1(boolean p0, boolean p1) {
        record("n1", p0, p1);
        return handle != 0;
    }

    public void n2(int p0) {
        record("n2", p0);
    }

    public String n3(float p0, float p1, float p2) {
        record("n3", p0, p1, p2);
        return null;
    }

    public boolean nativeAddTileOverlay(long p0, Bundle p1) {
        record("nativeAddTileOverlay", p0, p1);
        return handle != 0;
    }

    public boolean nativeCleanSDKTileDataCache(long p0, long p1) {
        record("nativeCleanSDKTileDataCache", p0, p1);
        return handle != 0;
    }

    public boolean nativeUpdateSDKTile(long p0, Bundle p1) {
        record("nativeUpdateSDKTile", p0, p1);
        return handle != 0;
    }

    public void o(String p0) {
        record("o", p0);
    }

    public String o0() {
        record("o0");
        return null;
    }

    public boolean o1(int p0, boolean p1) {
        record("o1", p0, p1);
        return handle != 0;
    }

    public boolean o2(int p0) {
        record("o2", p0);
        return handle != 0;
    }

    public boolean p(long p0, long p1, int p2, int p3) {
        record("p", p0, p1, p2, p3);
        return handle != 0;
    }

    public int p0() {
        record("p0");
        return 0;
    }

    public boolean p1(int p0, boolean p1) {
        record("p1", p0, p1);
        return handle != 0;
    }

    public void p2(Bundle p0) {
        record("p2", p0);
    }

    public void q(long p0, Bundle p1) {
        record("q", p0, p1);
    }

    public long q0(String p0) {
        record("q0", p0);
        return 0;
    }

    public boolean q1(int p0, boolean p1, int p2) {
        record("q1", p0, p1, p2);
        return handle != 0;
    }

    public void q2(Bundle p0) {
        record("q2", p0);
    }

    public void r(Bundle p0, boolean p1) {
        record("r", p0, p1);
    }

    public boolean r0(Bundle p0) {
        record("r0", p0);
        return handle != 0;
    }

    public boolean r1(int p0, boolean p1, int p2) {
        record("r1", p0, p1, p2);
        return handle != 0;
    }

    public long s(int p0, int p1, String p2) {
        record("s", p0, p1, p2);
        return 0;
    }

    public int s0() {
        record("s0");
        return 0;
    }

    public void s1() {
        record("s1");
    }

    public boolean s2(int p0, Bundle p1) {
        record("s2", p0, p1);
        return handle != 0;
    }

    public void t(Bundle p0) {
        record("t", p0);
    }

    public int t0() {
        record("t0");
        return 0;
    }

    public String t1(String p0) {
        record("t1", p0);
        return null;
    }

    public boolean t2(int p0, int p1, Bundle p2) {
        record("t2", p0, p1, p2);
        return handle != 0;
    }

    public void u(Bundle[] p0, int p1) {
        record("u", p0, p1);
    }

    public int u0() {
        record("u0");
        return 0;
    }

    public boolean u1(int p0) {
        record("u1", p0);
        return handle != 0;
    }

    public void u2(Bundle p0) {
        record("u2", p0);
    }

    public void v(Bundle p0) {
        record("v", p0);
    }

    public int v0() {
        record("v0");
        return 0;
    }

    public int v1(int p0) {
        record("v1", p0);
        return 0;
    }

    public void v2(Bundle p0) {
        record("v2", p0);
    }

    public void w(Bundle p0) {
        record("w", p0);
    }

    public boolean w1(String p0) {
        record("w1", p0);
        return handle != 0;
    }

    public void w2(int p0, boolean p1) {
        record("w2", p0, p1);
    }

    public void x(Bundle p0, Bitmap p1) {
        record("x", p0, p1);
    }

    public Bundle x0() {
        record("x0");
        return null;
    }

    public void x2(int p0) {
        record("x2", p0);
    }

    public boolean y0(int[] p0) {
        record("y0", p0);
        return handle != 0;
    }

    public byte[] y1(String p0) {
        record("y1", p0);
        return null;
    }

    public void y2(int p0) {
        record("y2", p0);
    }

    public int z0() {
        record("z0");
        return 0;
    }

    public void z1(int p0) {
        record("z1", p0);
    }

    public void z2(boolean p0) {
        record("z2", p0);
    }
}

package com.zennonor.kumpulankhotbah;

/**
 * Every member is static final.
 */
public class Constant {
	// SHARED URL
	public static final String URL_SHARE = "";
	/**
	 * Articles URL-encodes each share value only when it is non-empty. An empty value leaves the
	 * matching static share field unchanged.
	 */
	public static final String IMG_SHARE = "";
	
	// EMAIL
	public static final String EMAIL = "";
	
	/**
	 * An asset URL in the same prefixed form as the article entries.
	 */
	public static final String ABOUT = "file:///android_asset/lorem.html";
	
	/**
	 * Has 41 entries: nine for each of groups A to D, four for group E, and a final about-us page.
	 * The entry at index i is the asset for ARTICLE_TITLES[i], so both arrays must be edited
	 * together.
	 */
	public static final String[] ARTICLE_URLS = {
		// KUMPULAN KHOTBAH !!
		// A 
		"file:///android_asset/a1-Mukaddimah.html",
		"file:///android_asset/a2-DoaKhutbahJumat.html",
		"file:///android_asset/a3-HukumBerbicaraKetikaKhotbahJumat.html",
		"file:///android_asset/a4-tetangga.html",
		"file:///android_asset/a5-BicaraTanpaPahala.html",
		"file:///android_asset/a6-TantanganAlquran.html",
		"file:///android_asset/a7-kaimanan.html",
		"file:///android_asset/a8-kebebasan.html",
		"file:///android_asset/a9-MenggapaiRidhaAllah.html",
		// B
		"file:///android_asset/b1-AdakahGhibahYangDibolehkan.html",
		"file:///android_asset/b2-BaktimuPadaDuaOrangTua.html",
		"file:///android_asset/b3-MeraihDoaMustajab.html",
		"file:///android_asset/b4-TawasulKepadaAllah.html",
		"file:///android_asset/b5-PerselisihanDalamKehidupanRumahTangga.html",
		"file:///android_asset/b6-Hak-HakSuamiIsteri.html",
		"file:///android_asset/b7-KewajibanSeorangMuslimTerhadapAlquran.html",
		"file:///android_asset/b8-Al-Wadud.html",
		"file:///android_asset/b9-PilarKekuatanNegara.html",
		// C
		"file:///android_asset/c1-PeringatanAgarMenjauhiDukun.html",
		"file:///android_asset/c2-KeutamaanBersyukur.html",
		"file:///android_asset/c3-MenggapaiKejayaanUmat.html",
		"file:///android_asset/c4-BersegeraMenujuMasjid.html",
		"file:///android_asset/c5-UmrahdanHajiSebagaiPenebusDosa.html",
		"file:///android_asset/c6-KedudukanAkalDalamIslam.html",
		"file:///android_asset/c7-KesialandanKeberuntungan.html",
		"file:///android_asset/c8-MemahamiTakdirSecaraAdil.html",
		"file:///android_asset/c9-SeribuSatuSebabKematianManusia.html",
		// D
		"file:///android_asset/d1-DemonstrasiPertamaDalamIslam.html",
		"file:///android_asset/d2-MenerapkanSyariatIslamSecaraKafah.html",
		"file:///android_asset/d3-BurungHud-hudPunTidakRelaAllahDisekutukan.html",
		"file:///android_asset/d4-BuahdariKeikhlasan.html",
		"file:///android_asset/d5-Teladan.html",
		"file:///android_asset/d6-EsensiMaluDalamKehidupan.html",
		"file:///android_asset/d7-DustaPangkalPetaka.html",
		"file:///android_asset/d8-AsingnyaIslamdiTengahUmatIslam.html",
		"file:///android_asset/d9-BahayaKelompokIslamLiberal.html",		
		// E
		"file:///android_asset/e1-ApakahManusiaBebasMemilihAgama.html",
		"file:///android_asset/e2-IslamdanLiberalisme.html",
		"file:///android_asset/e3-Adab-AdabKepadaNonmuslim.html",
		"file:///android_asset/e4-KemewahandanKemegahan.html",
		
		// ABOUT US
		"file:///android_asset/me.html",
	};
	
	/**
	 * Display titles that match ARTICLE_URLS position for position, also 41 entries. For example,
	 * index 40 pairs me.html with the last title here. Inserting into one array without the other
	 * shifts every later pairing.
	 */
	public static final String[] ARTICLE_TITLES = {
		// A
		"Mukadimah",
		"Doa Khotbah",
		"Hukum Bicara Ketika Khotbah",
		"Tetangga",		
		"Bicara TanpaPahala",
		"Tantangan Al-Quran",
		"Keimanan",
		"Kebebasan",
		"Menggapai Ridho ALLAH",		
		// B
		"Adakah Ghibah Yang Halal?",
		"Baktimu",
		"Doa Mustajab",
		"Tawasul Kepada ALLAH",
		"Perselisihan Rumah  Tangga",
		"Hak Suami-Istri",
		"Kewajiban Muslim",
		"Al-Wadud",
		"Pilar Negara",
		// C
		"Jauhi Dukun",
		"Keutamaan Bersyukur",
		"Kejayaan Umat",
		"Bersegera Menuju Masjid",		
		"Umrah dan Haji",
		"Kedudukan Akal",
		"Kesialan dan Keberuntungan",
		"Memahami Takdir",
		"Sebab Kematian",	
		// D
		"Demonstrasi Dalam Islam",
		"Syariat Islam Yang Kafah",
		"Burung Hud",
		"Buah dari Keikhlasan",
		"Teladan",
		"Esensi Malu",
		"Dusta Pangkal Petaka",
		"Asingnya Islam",
		"Bahaya Liberal",
		// E
		"Memilih Agama",
		"Islam dan Liberal",
		"Adab Kepada Nonmuslim",
		"Kemewahan dan Kemegahan",
		
		"Tentang Kami",
	};
	
}

package app;

public final class R {
	public static final class color {
		public static final int color1 = 2131099784;
		public static final int color2 = 2131099786;
		public static final int color3 = 2131099790;
		public static final int color4 = 2131099789;
		public static final int color5 = 2131099886;
		public static final int color6 = 2131099885;
		public static final int color7 = 2131099791;
		public static final int color8 = 2131099888;
		public static final int color9 = 2131099785;
		public static final int color10 = 2131099788;
		public static final int color11 = 2131099787;
	}
	
	public static final class attr {
		public static final int attr1 = 2130968648;
		public static final int attr2 = 2130968889;
		public static final int attr3 = 2130969204;
		public static final int attr4 = 2130969172;
		public static final int attr5 = 2130969202;
		public static final int attr6 = 2130969244;
		public static final int attr7 = 2130969203;
		public static final int attr8 = 2130969171;
		public static final int attr9 = 2130969273;
		public static final int attr10 = 2130969205;
		public static final int attr11 = 2130968750;
		public static final int attr12 = 2130968747;
		public static final int attr13 = 2130968646;
	}
	
	public static final class id {
		public static final int id1 = 2131298039;
		public static final int id2 = 2131297115;
		public static final int id3 = 2131298858;
		public static final int id4 = 2131298859;
		public static final int id5 = 2131298040;
		public static final int id6 = 2131299021;
		public static final int id7 = 2131299020;
		public static final int id8 = 2131299147;
		public static final int id9 = 2131299022;
		public static final int id10 = 2131297112;
		public static final int id11 = 2131296928;
		public static final int id12 = 2131297114;
	}
	
	public static final class bool {
		public static final int bool1 = 2131361797;
	}
	
	public static final class layout {
		public static final int layout1 = 2131493060;
		public static final int layout2 = 2131493068;
		public static final int layout3 = 2131493067;
		public static final int layout4 = 2131493056;
		public static final int layout5 = 2131493059;
	}
	
	public static final class dimen {
		public static final int dimen1 = 2131165401;
		public static final int dimen2 = 2131165424;
		public static final int dimen3 = 2131165431;
		public static final int dimen4 = 2131165428;
		public static final int dimen5 = 2131165511;
		public static final int dimen6 = 2131165555;
		public static final int dimen7 = 2131165430;
		public static final int dimen8 = 2131165425;
		public static final int dimen9 = 2131165556;
		public static final int dimen10 = 2131165550;
		public static final int dimen11 = 2131165553;
		public static final int dimen12 = 2131165406;
		public static final int dimen13 = 2131165411;
		public static final int dimen14 = 2131165405;
	}
	
	public static final class string {
		public static final int string1 = 2131231263;
	}
	
	public static final class string2 {
		public static final int string2_1 = 2131821092;
		public static final int string2_2 = 2131820857;
		public static final int string2_3 = 2131821101;
		public static final int string2_4 = 2131821100;
		public static final int string2_5 = 2131821105;
		public static final int string2_6 = 2131820962;
		public static final int string2_7 = 2131821096;
		public static final int string2_8 = 2131820918;
	}
	
	public static final class integer {
		public static final int integer1 = 2131755557;
		public static final int integer2 = 2131755558;
	}
	
	public static final class drawable {
		public static final int drawable1 = 2130837510;
		public static final int drawable2 = 2130837524;
		public static final int drawable3 = 2130837525;
		public static final int drawable4 = 2130837509;
	}
	
	public static final class styleable {
		public static final int index1 = 1;
		public static final int index2 = 5;
		public static final int index3 = 4;
		public static final int index4 = 4;
		public static final int index5 = 0;
		public static final int index6 = 1;
		public static final int index7 = 2;
		public static final int index8 = 1;
		public static final int index9 = 3;
		public static final int index10 = 0;
		public static final int index11 = 5;
		public static final int index12 = 0;
		public static final int index13 = 9;
		public static final int index14 = 2;
		public static final int index15 = 4;
		public static final int index16 = 2;
		public static final int index17 = 0;
		public static final int index18 = 11;
		public static final int index19 = 17;
		public static final int index20 = 8;
		public static final int index21 = 15;
		public static final int index22 = 23;
		public static final int index23 = 21;
		public static final int index24 = 2;
		public static final int index25 = 3;
		public static final int index26 = 0;
		public static final int index27 = 6;
		public static final int index28 = 5;
		public static final int index29 = 9;
		public static final int index30 = 8;
		public static final int index31 = 20;
		public static final int index32 = 1;
		public static final int index33 = 4;
		public static final int index34 = 1;
		public static final int index35 = 32;
		public static final int index36 = 7;
		public static final int index37 = 0;
		public static final int index38 = 2;
		public static final int index39 = 1;
		public static final int index40 = 0;
		public static final int index41 = 2;
		public static final int index42 = 6;
		public static final int index43 = 3;
		public static final int index44 = 14;
		public static final int index45 = 18;
		public static final int index46 = 1;
		public static final int index47 = 0;
		public static final int index48 = 2;
		public static final int index49 = 17;
		public static final int index50 = 16;
		public static final int index51 = 1;
		public static final int index52 = 12;
		public static final int index53 = 13;
		public static final int index54 = 3;
		public static final int index55 = 15;
		public static final int index56 = 28;
		public static final int index57 = 26;
		public static final int index58 = 23;
		public static final int index59 = 24;
		public static final int index60 = 30;
		public static final int index61 = 21;
		public static final int index62 = 22;
		public static final int index63 = 19;
		public static final int index64 = 20;
		public static final int index65 = 5;
		public static final int index66 = 1;
		public static final int index67 = 0;
		public static final int index68 = 27;
		public static final int index69 = 2;
		public static final int index70 = 3;
		public static final int index71 = 2;
		public static final int index72 = 10;
		public static final int index73 = 0;
		public static final int index74 = 26;
		public static final int index75 = 24;
		public static final int index76 = 25;
		public static final int index77 = 13;
		public static final int index78 = 22;
		public static final int index79 = 7;
		public static final int index80 = 2;
		public static final int index81 = 29;
		public static final int index82 = 0;
		public static final int index83 = 27;
		public static final int index84 = 14;
		public static final int index85 = 11;
		public static final int index86 = 1;
		public static final int index87 = 1;
		public static final int index88 = 0;
		public static final int index89 = 12;
		public static final int index90 = 16;
		public static final int index91 = 19;
		public static final int index92 = 0;
		public static final int index93 = 18;
		public static final int index94 = 5;
		public static final int index95 = 4;
		public static final int index96 = 3;
		public static final int index97 = 31;

		
		public static final int[] styleable1 = {};
		
		public static final int[] styleable2 = {16842931};
		
		public static final int[] styleable3 = {16843071};
		
		public static final int[] styleable4 = {2130968630, 2130968631, 
			2130968734, 2130968914, 2130969215, 2130969299};
		
		public static final int[] styleable5 = {2130968840, 2130968940};
		
		public static final int[] styleable6 = {};
		
		public static final int[] styleable7 = {16842964, 16843919,
			16844096, 2130968833, 2130968841, 2130969025};
		
		public static final int[] styleable8 = {2130969202, 2130969203, 2130969204, 2130969205};
		
		public static final int[] styleable9 = {2130969023, 2130969024};
		
		public static final int[] styleable10 = {16843033, 2130969198, 2130969286, 2130969287};
		
		public static final int[] styleable11 = {16843074, 2130969283, 2130969284, 2130969285};
		
		public static final int[] styleable12 = {16842804, 
			16843117, 16843118, 
			16843119, 16843120,
			16843666, 16843667};
		
		public static final int[] styleable13 = {};
		
		public static final int[] styleable14 = {};
		
		public static final int[] styleable15 = {2130968633, 2130968849, 2130968850, 2130968851, 
			2130968852, 2130968920};
		
		public static final int[] styleable16 = {};
		
		public static final int[] styleable17 = {2130968639, 2130968640, 2130968642, 2130968643};
		
		public static final int[] styleable18 = {2130968614};
		
		public static final int[] styleable19 = {16843071, 
			16843072, 2130968691, 2130968692, 2130968693, 
			2130968694, 2130968695, 2130968696, 2130968777, 2130968778, 
			2130968779, 2130968780, 2130968781};
		
		public static final int[] styleable20 = {};
		
		public static final int[] styleable21 = {2130968701, 2130968716, 2130968717, 
			2130968718, 2130969169, 2130969170};
		
		public static final int[] styleable22 = {};
		
		public static final int[] styleable23 = {2130968968, 2130968969};
		
		public static final int[] styleable24 = {16843173, 16843551, 2130968615};
		
		public static final int[] styleable25 = {16843015, 2130968675, 2130968682, 2130968683};
		
		public static final int[] styleable26 = {2130968956, 2130969206};
		
		public static final int[] styleable27 = {16842931, 2130968965, 
			2130968966, 2130968967, 2130969011, 2130969020, 2130969021};
		
		public static final int[] styleable28 = {2130968648, 2130968649};
		
		public static final int[] styleable29 = {};
		
		public static final int[] styleable30 = {};
		
		public static final int[] styleable31 = {2130968638};
		
		public static final int[] styleable32 = {2130968951, 2130969028};
		
		public static final int[] styleable33 = {2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897};
		
		public static final int[] styleable34 = {};
		
		public static final int[] styleable35 = {16843017, 16843264, 2130968907};
		
		public static final int[] styleable36 = {};
		
		public static final int[] styleable37 = {16842931, 16842996, 16842997, 16843137};
		
		public static final int[] styleable38 = {16843436, 16843437};
		
		public static final int[] styleable39 = {};
		
		public static final int[] styleable40 = {2130969208, 2130969209};
		
		public static final int[] styleable41 = {};
		
		public static final int[] styleable42 = {16842766, 16842960,
			16843156, 16843230, 16843231, 
			16843232};
		
		public static final int[] styleable43 = {};
		
		public static final int[] styleable44 = {};
		
		public static final int[] styleable45 = {};
		
		public static final int[] styleable46 = {16843126, 16843465, 2130969103};
		
		public static final int[] styleable47 = {2130969201};
		
		public static final int[] styleable48 = {2130969104, 2130969107};
		
		public static final int[] styleable49 = {};
		
		public static final int[] styleable50 = {2130968941};
		
		public static final int[] styleable51 = {2130968641};
		
		public static final int[] styleable52 = {};
		
		public static final int[] styleable53 = {2130969171, 2130969172};
		
		public static final int[] styleable54 = {16843039, 2130968833, 2130969053};
		
		public static final int[] styleable55 = {16842930, 16843126, 
			16843131, 16843362, 2130969118};
		
		public static final int[] styleable56 = {};
		
		public static final int[] styleable57 = {16842754, 16842994, 16843087};
		
		public static final int[] styleable58 = {2130969222, 2130969223, 2130969224, 2130969225, 
			2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 
			2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 
			2130969240, 2130969241, 2130969242, 
			2130969243, 2130969245, 2130969246, 2130969247};
		
		public static final int[] styleable59 = {};
		
		public static final int[] styleable60 = {};

		public static final int[] styleable61 = {16842804, 2130968836, 2130968837};
		
		public static final int[] styleable62 = {};
		
		public static final int[] styleable63 = {16842752, 16842970, 
			2130969105, 2130969106, 2130969276};
		
		public static final int[] styleable64 = {16842964,
			2130968633, 2130968634};
		
		public static final int[] styleable65 = {16842960, 16842994, 16842995};
	}
}

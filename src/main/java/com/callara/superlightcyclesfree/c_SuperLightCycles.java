/*
 * Runs a light-cycle arena game as a frame-driven state machine: p_OnCreate loads assets and
 * enters state 7, p_OnUpdate advances the branch for whatever m_fState holds, and p_OnRender draws
 * that same state, with p_switchToState the only place m_fState is assigned. A round flows title
 * (0) to setup (10), countdown (5), play (1) and result (2), then back to 10 or 0, while states 4
 * and 6 return to the state saved in g_fromState. Riders live in the static m_Pl array, indexed by
 * player number. Each rider's finished trail segments and the arena border are stored as lines in
 * m_Lines, tagged with the owner index or 99 for the border. Collision tests, CPU look-ahead and
 * drawing all read m_Lines together with each rider's open segment from (m_X,m_Y) to its tip
 * (m_Xt,m_Yt), and m_delay is a frame counter that times transitions and fades.
 */
package com.callara.superlightcyclesfree;

class c_SuperLightCycles extends c_App{
	/**
	 * Ad handle fetched in p_OnCreate; p_switchToState shows it on entering the title and result
	 * states and hides it at round setup.
	 */
	BBAdmob m_admob=null;
	/**
	 * Particle count handed to every c_ParticleGroup created when a rider dies; p_OnCreate sets it
	 * to 100.
	 */
	int m_numParticles=0;
	String m_particleImagePath="";
	/**
	 * Explosion images by player number: slot i is loaded from particle<i>.png in p_OnCreate and
	 * drawn for rider i's explosion.
	 */
	static c_Image[] m_gParticleImage;
	c_Image m_fTitleBackground=null;
	c_Image m_fTitleLightcycle=null;
	c_Image m_fPlayer=null;
	c_Image m_fControls=null;
	c_Image m_fPlayerb=null;
	c_Image m_fPlayField=null;
	c_Image m_fStartplayers=null;
	c_Image m_fPlayerButtons=null;
	c_Image m_fButton=null;
	c_BitmapFont m_smallFont=null;
	c_BitmapFont m_miniFont=null;
	c_Image m_fMiniracer=null;
	c_Image m_fRoundLinear=null;
	/**
	 * Riders by player number, rebuilt at each round setup and read for indexes 0 to
	 * g_nrofplayers-1 by steering, collision, scoring and drawing.
	 */
	static c_Player[] m_Pl;
	String m_music="";
	c_Sound m_sMusic=null;
	c_Sound m_sSpark=null;
	c_Sound m_sCountdown=null;
	c_Sound m_sTakeoff=null;
	c_Sound m_sWarning=null;
	c_Sound m_sExplosion=null;
	/**
	 * Holds the same rider objects as m_Pl; it is emptied and refilled at each round setup.
	 */
	c_List m_Players=(new c_List().m_List_new());
	int m_c=0;
	/**
	 * Current game state: 7 start, 0 title, 10 round setup, 5 countdown, 1 play, 2 result, with 4,
	 * 6 and 8 as side screens; only p_switchToState assigns it.
	 */
	int m_fState=0;
	/**
	 * Decremented once per update while positive and then held at 0; states set it to time the
	 * title fade, the countdown and the one-frame hand-off into play.
	 */
	int m_delay=0;
	int m_layout=5;
	int m_wdelay=0;
	/**
	 * Last touch position read by the steering code, in the autoscaled 1280x720 space.
	 */
	static int m_fFingerX;
	static int m_fFingerY;
	static int m_thickness;
	/**
	 * Every solid line in the arena: the four border lines with owner 99 plus each finished trail
	 * segment with its rider's index as owner.
	 */
	c_List2 m_Lines=(new c_List2().m_List_new());
	float m__mousex=.0f;
	float m__mousey=.0f;
	/**
	 * Particles emitted per rider since the countdown ended; emission stops once a rider reaches
	 * 50.
	 */
	static int[] m_gParticleCount;
	/**
	 * Explosion groups by player index; an entry is created only when that rider dies, and every
	 * read of it in this class is guarded by that rider's state being 1.
	 */
	c_ParticleGroup[] m_particles=new c_ParticleGroup[5];
	/**
	 * Chains to the c_App constructor and returns itself so creation and construction fit in one
	 * expression.
	 */
	public final c_SuperLightCycles m_SuperLightCycles_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Loads every image and both bitmap fonts; the second argument is the frame count, and the
	 * sheets with 4 frames are later drawn with the player index as frame, the controls sheet with
	 * frame 0 or 1.
	 */
	public final void p_loadGraphics(){
		m_fTitleBackground=bb_graphics.g_LoadImage("title_background.jpg",1,c_Image.m_DefaultFlags);
		m_fTitleLightcycle=bb_graphics.g_LoadImage("title_lightcycle.png",1,1);
		m_fPlayer=bb_graphics.g_LoadImage("p1.png",4,c_Image.m_DefaultFlags);
		m_fControls=bb_graphics.g_LoadImage("controls.png",2,c_Image.m_DefaultFlags);
		m_fPlayerb=bb_graphics.g_LoadImage("p1b.png",4,c_Image.m_DefaultFlags);
		m_fPlayField=bb_graphics.g_LoadImage("background_ingame.jpg",1,c_Image.m_DefaultFlags);
		m_fStartplayers=bb_graphics.g_LoadImage("startplayers.png",4,1);
		m_fPlayerButtons=bb_graphics.g_LoadImage("playerbuttons.png",1,1);
		m_fButton=bb_graphics.g_LoadImage("button.png",1,c_Image.m_DefaultFlags);
		m_smallFont=(new c_BitmapFont().m_BitmapFont_new("smallfont.txt",true));
		// Pulls each glyph of the small font 2 units closer to the previous one.
		m_smallFont.p_Kerning().m_x=-2.0f;
		m_miniFont=(new c_BitmapFont().m_BitmapFont_new("minifont.txt",true));
		m_fMiniracer=bb_graphics.g_LoadImage("miniracer.png",4,1);
		m_fRoundLinear=bb_graphics.g_LoadImage("roundlinear.png",1,1);
	}
	/**
	 * m_music names the track streamed by PlayMusic in p_OnCreate, while m_sMusic is a separate
	 * sound started on channel 11 when play begins.
	 */
	public final void p_loadSounds(){
		m_music="humm.mp3";
		m_sMusic=bb_audio.g_LoadSound("musicloop3.mp3");
		m_sSpark=bb_audio.g_LoadSound("spark.wav");
		m_sCountdown=bb_audio.g_LoadSound("countdown.wav");
		m_sTakeoff=bb_audio.g_LoadSound("takeoff.wav");
		m_sWarning=bb_audio.g_LoadSound("warning.wav");
		m_sExplosion=bb_audio.g_LoadSound("explosion.wav");
	}
	/**
	 * Applies per-state entry effects and stores the new state last, so m_fState still names the
	 * previous state while the branches run; that is what lets states 4 and 6 save it into
	 * g_fromState for their return. Every switch also clears g_tmpstr and reseeds the random
	 * generator from the millisecond clock.
	 */
	public final void p_switchToState(int t_pState){
		bb_.g_tmpstr="";
		bb_random.g_Seed=bb_app.g_Millisecs();
		if(t_pState==4){
			bb_.g_fromState=m_fState;
			m_delay=5;
			bb_audio.g_SetMusicVolume(0.8f);
		}else{
			if(t_pState==6){
				m_delay=5;
				bb_audio.g_SetMusicVolume(0.8f);
				bb_.g_fromState=m_fState;
			}else{
				if(t_pState==0){
					if(bb_.g_showads==true){
						m_admob.ShowAdView(3,m_layout);
					}
					bb_audio.g_SetMusicVolume(1.0f);
				}else{
					if(t_pState==10){
						m_admob.HideAdView();
						bb_audio.g_SetMusicVolume(0.5f);
					}else{
						// States 5 and 7 have no entry effects beyond the assignment at the end.
						if(t_pState!=5 && t_pState!=7){
							if(t_pState==1){
								// Channel 11 is the one stopped again on entering the result
								// state.
								bb_audio.g_PlaySound(m_sMusic,11,1);
								bb_audio.g_SetMusicVolume(0.3f);
							}else{
								if(t_pState==8){
									bb_audio.g_SetMusicVolume(0.5f);
								}else{
									if(t_pState==2){
										if(bb_.g_showads==true){
											m_admob.ShowAdView(3,m_layout);
										}
										// Channel 15 carries the warning sound started when the
										// countdown ends, so stopping 11 and 15 silences the play
										// audio on the result screen.
										bb_audio.g_StopChannel(11);
										bb_audio.g_StopChannel(15);
										// the first player still alive wins the round
										for(int t_j=0;t_j<=bb_.g_nrofplayers-1;t_j=t_j+1){
											// g_winner is reset to 99 at round setup, so only the
											// lowest-index survivor scores. State 1 can call this
											// switch more than once in one frame, and the 99 test
											// keeps the point from being given twice. If every
											// rider is dead nobody scores and g_winner stays 99,
											// which also hides the victory banner.
											if(bb_.g_winner==99 && m_Pl[t_j].m_state!=1){
												bb_.g_score[t_j]=bb_.g_score[t_j]+1;
												bb_.g_winner=t_j;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		m_fState=t_pState;
	}
	/**
	 * Sets 60 updates per second and a 1280x720 virtual screen, loads particle images, grid sizes,
	 * graphics and sounds, starts the title music and hands off to state 7, which the first update
	 * turns into the title screen.
	 */
	@Override
	public final int p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		// Touch positions used throughout are read through bb_autoscale, so the title bands,
		// corner zones and result strips below are in this 1280x720 space.
		bb_autoscale.g_initAutoScale(1280.0f,720.0f,false);
		m_admob=BBAdmob.GetAdmob();
		m_numParticles=100;
		m_particleImagePath="particle.png";
		// Slots 0 to 3 match player indexes, since the explosion for rider i is built from
		// m_gParticleImage[i].
		m_gParticleImage[0]=bb_graphics.g_LoadImage("particle0.png",1,1);
		m_gParticleImage[1]=bb_graphics.g_LoadImage("particle1.png",1,1);
		m_gParticleImage[2]=bb_graphics.g_LoadImage("particle2.png",1,1);
		m_gParticleImage[3]=bb_graphics.g_LoadImage("particle3.png",1,1);
		// Grid tile counts: for a 1280-wide screen and speed 3 this gives floor(1280/6) = 213
		// columns.
		bb_.g_gridTilesX=(int)Math.floor(bb_autoscale.g_ScreenWidth/(bb_.g_speed*2));
		bb_.g_gridTilesY=(int)Math.floor(bb_autoscale.g_ScreenHeight/(bb_.g_speed*2));
		// Controllers 0 and 1 are enabled here, and the title state sets the same two on every
		// frame.
		bb_.g_controller[0]=true;
		bb_.g_controller[1]=true;
		bb_.g_controller[2]=false;
		bb_.g_controller[3]=false;
		p_loadGraphics();
		p_loadSounds();
		bb_audio.g_PlayMusic(m_music,1);
		m_Players=(new c_List().m_List_new());
		// busy-wait counting loop
		m_c=1;
		do{
			m_c+=1;
		}while(!(m_c>100000));
		bb_random.g_Seed=bb_app.g_Millisecs();
		p_switchToState(7);
		return 0;
	}
	/**
	 * Does nothing and returns 0.
	 */
	@Override
	public final int p_OnBack(){
		return 0;
	}
	/**
	 * Adds the four arena border lines to m_Lines with owner 99, which keeps them out of the
	 * per-rider trail drawing so only p_DrawLevel draws them. The right edge lies 202 grid widths
	 * from the left and the bottom edge 114 grid heights from the top.
	 */
	public final void p_LoadLevel(int t_Level){
		int t_owner=99;
		int t_tilesfromleft=202;
		int t_tilesfromtop=114;
		m_Lines.p_AddLast2(c_Line.m_Create(bb_.g_gridOffsetXl,bb_.g_gridOffsetYu,bb_.g_gridWidth*t_tilesfromleft,bb_.g_gridOffsetYu,t_owner));
		m_Lines.p_AddLast2(c_Line.m_Create(bb_.g_gridWidth*t_tilesfromleft,bb_.g_gridOffsetYu,bb_.g_gridWidth*t_tilesfromleft,bb_.g_gridHeight*t_tilesfromtop,t_owner));
		m_Lines.p_AddLast2(c_Line.m_Create(bb_.g_gridWidth*t_tilesfromleft,bb_.g_gridHeight*t_tilesfromtop,bb_.g_gridOffsetYd,bb_.g_gridHeight*t_tilesfromtop,t_owner));
		m_Lines.p_AddLast2(c_Line.m_Create(bb_.g_gridOffsetYd,bb_.g_gridHeight*t_tilesfromtop,bb_.g_gridOffsetXl,bb_.g_gridOffsetYu,t_owner));
	}
	/**
	 * Reports whether a probe point (t_x,t_y) with velocity (t_xs,t_ys) hits anything: any line in
	 * m_Lines, including the asking rider's own finished segments, or the open segment or exact
	 * tip of any other rider. A line hit breaks out and returns true through t_uitslag, while a
	 * rider hit returns true at once. The rider checks sit inside the line loop, so they run only
	 * while m_Lines holds a line; during play the four border lines are always there.
	 */
	public final boolean p_istherealineat(int t_playernr,int t_x,int t_y,int t_xs,int t_ys){
		boolean t_uitslag=false;
		c_Enumerator t_=m_Lines.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Line t_line=t_.p_NextObject();
			// The float line ends are truncated to int before the integer collision test.
			if(bb_.g_CollisionCheck((int)(t_line.m_X1),(int)(t_line.m_Y1),(int)(t_line.m_X2),(int)(t_line.m_Y2),t_x,t_y,t_xs,t_ys)){
				t_uitslag=true;
				break;
			}
			for(int t_j=0;t_j<=bb_.g_nrofplayers-1;t_j=t_j+1){
				if(t_j!=t_playernr){
					if(bb_.g_CollisionCheck((int)(m_Pl[t_j].m_X),(int)(m_Pl[t_j].m_Y),(int)(m_Pl[t_j].m_Xt),(int)(m_Pl[t_j].m_Yt),t_x,t_y,t_xs,t_ys)){
						return true;
					}
					if(m_Pl[t_j].m_Xt==t_x && m_Pl[t_j].m_Yt==t_y){
						return true;
					}
				}
			}
		}
		return t_uitslag;
	}
	/**
	 * Advances one frame: turns g_fDirection for the victory banner, ticks the two delay counters,
	 * then runs the single branch for m_fState. A switch made inside a branch does not run the new
	 * state's update until the next call, since the branch is already chosen.
	 */
	@Override
	public final int p_OnUpdate(){
		boolean t_leftWall;
		boolean t_rightWall;
		boolean t_downWall;
		boolean t_upWall;
		float t_newvolume;
		boolean t_GoLEFT;
		boolean t_GoRIGHT;
		boolean t_GoDOWN;
		boolean t_GoUP;
		int t_Random;
		boolean t_turned;
		int t_touchx;
		int t_touchy;
		int t_i;
		int t_aantalDead;
		// g_fDirection rises by 1 per frame and drops by 360 once it reaches 100, so it cycles
		// through 360 consecutive values; 100 becomes -260 and climbs back.
		if(bb_.g_fDirection>=100.0f){
			bb_.g_fDirection-=360.0f;
		}else{
			bb_.g_fDirection+=1.0f;
		}
		// Branches below see m_delay after this decrement, which is why they test for 0 or 1.
		if(m_delay>0){
			m_delay-=1;
		}
		if(m_wdelay>0){
			m_wdelay-=1;
		}
		// Runs once after start: resets the play counters, marks the game unlocked and gives the
		// title an 80-frame fade-in.
		if(m_fState==7){
			bb_constants.g_currentplays=0;
			bb_constants.g_state="0";
			bb_constants.g_Unlocked=true;
			bb_constants.g_UnlockedBought=true;
			m_delay=80;
			p_switchToState(0);
		}else{
			// Round setup, entered with m_delay 1 from the title or normally 0 from the result
			// screen; after the top-of-frame decrement it reads 0, so setup completes in a single
			// update right after the countdown sound is started on channel 5.
			if(m_fState==10){
				bb_audio.g_SetChannelVolume(5,1.0f);
				bb_audio.g_PlaySound(m_sCountdown,5,0);
				if(m_delay==0){
					// Removes every line and rider left from the previous round before rebuilding.
					c_Enumerator t_=m_Lines.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_Line t_line=t_.p_NextObject();
						m_Lines.p_Remove3(t_line);
					}
					c_Enumerator2 t_2=m_Players.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Player t_player=t_2.p_NextObject();
						m_Players.p_Remove(t_player);
					}
					bb_.g_winner=99;
					p_LoadLevel(bb_.g_level);
					// Rider count equals the human count, except that one human gets a CPU
					// opponent in slot 0 and plays as slot 1.
					bb_.g_nrofplayers=bb_.g_humanplayers;
					if(bb_.g_humanplayers==1){
						bb_.g_nrofplayers=2;
						// The two riders start 35 grid widths in from opposite sides on the middle
						// row with speed values of opposite sign; the CPU gets a random 15 to 25
						// in the third-to-last argument where humans get a fixed 25.
						m_Pl[0]=c_Player.m_Create(0,bb_.g_gridWidth*35,bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"cpu",254,203,50,true,(int)bb_random.g_Rnd2(15.0f,25.0f),5);
						m_Players.p_AddLast(m_Pl[0]);
						m_Pl[1]=c_Player.m_Create(1,(bb_.g_gridTilesX-35)*bb_.g_gridWidth,-bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"human",35,211,255,true,25,5);
						m_Players.p_AddLast(m_Pl[1]);
					}else{
						if(bb_.g_humanplayers==2){
							m_Pl[0]=c_Player.m_Create(0,bb_.g_gridWidth*35,bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"human",254,203,50,true,25,5);
							m_Players.p_AddLast(m_Pl[0]);
							m_Pl[1]=c_Player.m_Create(1,(bb_.g_gridTilesX-35)*bb_.g_gridWidth,-bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"human",35,211,255,true,25,5);
							m_Players.p_AddLast(m_Pl[1]);
						}else{
							// A count of three here means two human riders plus a CPU in slot 2
							// between them at 105 grid widths; the CPU gets 0 where the humans get
							// plus or minus g_speed and a speed where they get 0, and a coin flip
							// from Rnd2(0,10) below 5 picks that speed's sign.
							if(bb_.g_humanplayers==3){
								m_Pl[0]=c_Player.m_Create(0,bb_.g_gridWidth*40,bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"human",254,203,50,true,25,5);
								m_Players.p_AddLast(m_Pl[0]);
								m_Pl[1]=c_Player.m_Create(1,bb_.g_gridWidth*170,-bb_.g_speed,bb_.g_gridTilesY/2*bb_.g_gridWidth,0.0f,"human",35,211,255,true,25,5);
								m_Players.p_AddLast(m_Pl[1]);
								if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
									m_Pl[2]=c_Player.m_Create(2,bb_.g_gridWidth*105,0.0f,(bb_.g_gridTilesY/2+3)*bb_.g_gridWidth,bb_.g_speed,"cpu",255,0,0,true,(int)bb_random.g_Rnd2(15.0f,25.0f),5);
									m_Players.p_AddLast(m_Pl[2]);
								}else{
									m_Pl[2]=c_Player.m_Create(2,bb_.g_gridWidth*105,0.0f,(bb_.g_gridTilesY/2+3)*bb_.g_gridWidth,-bb_.g_speed,"cpu",255,0,0,true,(int)bb_random.g_Rnd2(15.0f,25.0f),5);
									m_Players.p_AddLast(m_Pl[2]);
								}
							}else{
								// With four humans every rider gets 0 where the two-rider setups
								// pass plus or minus g_speed, with alternating signs in the other
								// speed argument, at 30, 80, 130 and 180 grid widths.
								if(bb_.g_humanplayers==4){
									m_Pl[0]=c_Player.m_Create(0,bb_.g_gridWidth*30,0.0f,bb_.g_gridTilesY/2*bb_.g_gridWidth,-bb_.g_speed,"human",254,203,50,true,25,5);
									m_Players.p_AddLast(m_Pl[0]);
									m_Pl[1]=c_Player.m_Create(1,bb_.g_gridWidth*80,0.0f,(bb_.g_gridTilesY/2+3)*bb_.g_gridWidth,bb_.g_speed,"human",35,211,255,true,25,5);
									m_Players.p_AddLast(m_Pl[1]);
									m_Pl[2]=c_Player.m_Create(2,bb_.g_gridWidth*130,0.0f,bb_.g_gridTilesY/2*bb_.g_gridWidth,-bb_.g_speed,"human",255,0,0,true,25,5);
									m_Players.p_AddLast(m_Pl[2]);
									m_Pl[3]=c_Player.m_Create(3,bb_.g_gridWidth*180,0.0f,(bb_.g_gridTilesY/2+3)*bb_.g_gridWidth,bb_.g_speed,"human",162,238,31,true,25,5);
									m_Players.p_AddLast(m_Pl[3]);
								}
							}
						}
					}
					// 225 frames of countdown, 3.75 seconds at the 60-per-second update rate set
					// in p_OnCreate.
					m_delay=225;
					p_switchToState(5);
				}
			}else{
				// Title screen: scores for all four slots are cleared on every frame here, and
				// g_humanplayers is kept at least 1 so the joystick start always has a count.
				if(m_fState==0){
					m__mousex=0.0f;
					m__mousey=0.0f;
					bb_input.g_TouchHit(0);
					bb_constants.g_Unlocked=true;
					bb_constants.g_UnlockedBought=true;
					if(bb_.g_humanplayers==0){
						bb_.g_humanplayers=1;
					}
					for(int t_j=0;t_j<=3;t_j=t_j+1){
						bb_.g_score[t_j]=0;
					}
					// Key code 27 (Escape) ends the app from the title.
					if(bb_input.g_KeyHit(27)!=0){
						bb_std_lang.print("endapp 3");
						bb_app.g_EndApp();
					}
					// The joystick start waits for the fade-in to finish with m_delay at 0; the
					// touch start below does not.
					if(bb_input.g_JoyDown(0,0)!=0 && bb_.g_controller[0]==true){
						if(m_delay==0 && bb_.g_humanplayers>0){
							m_delay=1;
							p_switchToState(10);
						}
					}
					// A touch first clears g_humanplayers, then sets 1, 2 or 3 by which band
					// between y 305 and 450 was hit: x 400 to 550, 550 to 720 or 720 to 880.
					// Bounds are exclusive, so a touch at exactly x 550 selects nothing and no
					// round starts; the next frame puts the count back to 1.
					if(bb_input.g_TouchHit(0)!=0){
						t_touchx=bb_autoscale.g_dTouchX(0);
						t_touchy=bb_autoscale.g_dTouchY(0);
						bb_std_lang.print(String.valueOf(t_touchx)+","+String.valueOf(t_touchy));
						bb_.g_humanplayers=0;
						if(t_touchy>305 && t_touchy<450){
							if(t_touchx>400 && t_touchx<550){
								bb_.g_humanplayers=1;
							}else{
								if(t_touchx>550 && t_touchx<720){
									bb_.g_humanplayers=2;
								}else{
									if(t_touchx>720 && t_touchx<880){
										bb_.g_humanplayers=3;
									}
								}
							}
						}
						if(bb_.g_humanplayers>0){
							// m_delay 1 is used up at the top of the next update, so setup sees 0
							// and runs at once.
							m_delay=1;
							p_switchToState(10);
						}
					}
					bb_.g_controllers=2;
					bb_.g_controller[0]=true;
					bb_.g_controller[1]=true;
				}else{
					// Side screens return to the state saved in g_fromState; state 4 ignores input
					// until its 5-frame delay has run out, state 6 does not wait.
					if(m_fState==4){
						if(m_delay==0){
							if(bb_input.g_TouchHit(0)!=0 || bb_input.g_KeyHit(32)!=0){
								p_switchToState(bb_.g_fromState);
							}
						}
					}else{
						if(m_fState==6){
							if(bb_input.g_TouchHit(0)!=0 || bb_input.g_KeyHit(32)!=0){
								p_switchToState(bb_.g_fromState);
							}
						}else{
							// When the countdown reaches 0 it starts the takeoff sound on channel
							// 20 and the warning on channel 15, resets each rider's particle count
							// and sets m_delay to 2, so the first play update sees 1.
							if(m_fState==5){
								if(m_delay==0){
									m_delay=2;
									bb_audio.g_PlaySound(m_sTakeoff,20,0);
									bb_audio.g_PlaySound(m_sWarning,15,1);
									for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
										m_gParticleCount[t_i]=0;
									}
									p_switchToState(1);
								}
							}else{
								// State 8 has no update logic; it only renders.
								if(m_fState==8){
								}else{
									// One pass per rider in index order: steer by touch or CPU
									// look-ahead, apply the turn, move the tip, test collisions,
									// set the warning volume and run the explosion of a dead
									// rider. A rider handled earlier in the frame is already at
									// its new tip when later riders test against it.
									if(m_fState==1){
										// Both values accumulate over the whole frame, not per
										// rider.
										t_aantalDead=0;
										t_newvolume=0.0f;
										for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
											m_Pl[t_i].m_Stepcount=m_Pl[t_i].m_Stepcount+1;
											t_GoUP=false;
											t_GoRIGHT=false;
											t_GoDOWN=false;
											t_GoLEFT=false;
											// Drawn once per rider per frame and shared by every
											// random-turn check in the CPU branch.
											t_Random=(int)bb_random.g_Rnd2(600.0f,2.0f);
											// The first play update arrives with m_delay 1, which
											// puts every rider into state 3, the state in which
											// riders steer and move; a rider that crashes goes to
											// state 1.
											if(m_delay==1){
												m_Pl[t_i].m_state=3;
											}
											if(m_Pl[t_i].m_state==3){
												if(m_Pl[t_i].m_type.compareTo("human")==0){
													// touch zones in the four screen corners steer the human players
													for(int t_fI=0;t_fI<32;t_fI=t_fI+1){
														if(bb_input.g_TouchHit(t_fI)!=0){
															m_fFingerX=bb_autoscale.g_dTouchX(t_fI);
															m_fFingerY=bb_autoscale.g_dTouchY(t_fI);
															// Player 0 steers with the two left corners, each
															// 150 units square: the top one turns it
															// counter-clockwise on screen (down becomes right,
															// right becomes up, up becomes left, left becomes
															// down) and the bottom one clockwise. Only indexes 0
															// and 1 are matched to zones, and all 32 touch
															// indexes are polled so any finger works.
															if(m_fFingerX>5 && m_fFingerX<155){
																if(m_fFingerY>5 && m_fFingerY<155){
																	if(t_i==0){
																		if(m_Pl[t_i].m_Ys==bb_.g_speed){
																			t_GoRIGHT=true;
																		}else{
																			if(m_Pl[t_i].m_Ys==-bb_.g_speed){
																				t_GoLEFT=true;
																			}else{
																				if(m_Pl[t_i].m_Xs==bb_.g_speed){
																					t_GoUP=true;
																				}else{
																					if(m_Pl[t_i].m_Xs==-bb_.g_speed){
																						t_GoDOWN=true;
																					}
																				}
																			}
																		}
																	}
																}
															}
															if(m_fFingerX>5 && m_fFingerX<155){
																if(m_fFingerY>bb_autoscale.g_ScreenHeight-155.0f && m_fFingerY<bb_autoscale.g_ScreenHeight-5.0f){
																	if(t_i==0){
																		if(m_Pl[t_i].m_Ys==bb_.g_speed){
																			t_GoLEFT=true;
																		}else{
																			if(m_Pl[t_i].m_Ys==-bb_.g_speed){
																				t_GoRIGHT=true;
																			}else{
																				if(m_Pl[t_i].m_Xs==bb_.g_speed){
																					t_GoDOWN=true;
																				}else{
																					if(m_Pl[t_i].m_Xs==-bb_.g_speed){
																						t_GoUP=true;
																					}
																				}
																			}
																		}
																	}
																}
															}
															// Player 1 uses the right corners with the opposite
															// sense: top-right turns it clockwise, bottom-right
															// counter-clockwise.
															if(m_fFingerX>bb_autoscale.g_ScreenWidth-155.0f && m_fFingerX<bb_autoscale.g_ScreenWidth-5.0f){
																if(m_fFingerY>5 && m_fFingerY<155){
																	if(t_i==1){
																		if(m_Pl[t_i].m_Ys==bb_.g_speed){
																			t_GoLEFT=true;
																		}else{
																			if(m_Pl[t_i].m_Ys==-bb_.g_speed){
																				t_GoRIGHT=true;
																			}else{
																				if(m_Pl[t_i].m_Xs==bb_.g_speed){
																					t_GoDOWN=true;
																				}else{
																					if(m_Pl[t_i].m_Xs==-bb_.g_speed){
																						t_GoUP=true;
																					}
																				}
																			}
																		}
																	}
																}
															}
															if(m_fFingerX>bb_autoscale.g_ScreenWidth-155.0f && m_fFingerX<bb_autoscale.g_ScreenWidth-5.0f){
																if(m_fFingerY>bb_autoscale.g_ScreenHeight-155.0f && m_fFingerY<bb_autoscale.g_ScreenHeight-5.0f){
																	if(t_i==1){
																		if(m_Pl[t_i].m_Ys==bb_.g_speed){
																			t_GoRIGHT=true;
																		}else{
																			if(m_Pl[t_i].m_Ys==-bb_.g_speed){
																				t_GoLEFT=true;
																			}else{
																				if(m_Pl[t_i].m_Xs==bb_.g_speed){
																					t_GoUP=true;
																				}else{
																					if(m_Pl[t_i].m_Xs==-bb_.g_speed){
																						t_GoDOWN=true;
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}else{
													// computer player: look ahead for walls in every direction
													t_rightWall=false;
													t_leftWall=false;
													t_downWall=false;
													t_upWall=false;
													// Probes 1 to m_View units from the tip in each of
													// the four directions through p_istherealineat, and
													// a hit at any distance sets that side's flag; with
													// m_View 20, a hit by the probe 12 units to the
													// right sets t_rightWall.
													for(int t_distance=m_Pl[t_i].m_View;t_distance>=1;t_distance=t_distance-1){
														if(p_istherealineat(t_i,(int)(m_Pl[t_i].m_Xt+t_distance),(int)(m_Pl[t_i].m_Yt),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
															t_rightWall=true;
														}
														if(p_istherealineat(t_i,(int)(m_Pl[t_i].m_Xt-t_distance),(int)(m_Pl[t_i].m_Yt),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
															t_leftWall=true;
														}
														if(p_istherealineat(t_i,(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt+t_distance),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
															t_downWall=true;
														}
														if(p_istherealineat(t_i,(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt-t_distance),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
															t_upWall=true;
														}
													}
													// These prints only log; they do not affect the
													// choice.
													if(t_leftWall==true || t_rightWall==true || t_downWall==true || t_upWall==true){
														bb_std_lang.print("--------");
													}
													if(t_leftWall==true && m_Pl[t_i].m_Xs!=bb_.g_speed){
														bb_std_lang.print("Wall LINKS!");
													}
													if(t_rightWall==true && m_Pl[t_i].m_Xs!=-bb_.g_speed){
														bb_std_lang.print("Wall RECHTS!");
													}
													if(t_downWall==true && m_Pl[t_i].m_Ys!=-bb_.g_speed){
														bb_std_lang.print("Wall BENEDEN!");
													}
													if(t_upWall==true && m_Pl[t_i].m_Ys!=bb_.g_speed){
														bb_std_lang.print("Wall BOVEN!");
													}
													// Moving right with a wall ahead it must turn: up if
													// below is blocked, down if above is blocked. With
													// neither side blocked it turns up when its row is
													// below the screen middle shifted by up to 100
													// either way, or on a 20% chance, else down; on a
													// 720-high screen at y 500 with a shift of +50, 500
													// is above 410 so it turns up.
													if(m_Pl[t_i].m_Xs>0.0f){
														if(t_rightWall==true){
															if(t_downWall==true){
																t_GoUP=true;
																t_GoDOWN=false;
															}
															if(t_upWall==true){
																t_GoDOWN=true;
																t_GoUP=false;
															}
															if(t_GoUP==false && t_GoDOWN==false){
																if(m_Pl[t_i].m_Yt>bb_autoscale.g_ScreenHeight/2.0f+bb_random.g_Rnd2(-100.0f,100.0f) || bb_random.g_Rnd()<0.2f){
																	t_GoUP=true;
																	t_GoDOWN=false;
																}else{
																	t_GoDOWN=true;
																	t_GoUP=false;
																}
															}
														}else{
															// With the way ahead clear only random turns happen,
															// and each later matching rule overwrites the
															// earlier ones: away from the top and bottom edges,
															// toward player 0's row, and, when player 0 is
															// within 150 rows, behind it and moving the same
															// way, toward player 0.
															if(t_Random<2 && t_upWall==false && m_Pl[t_i].m_Yt>50.0f){
																t_GoUP=true;
																t_GoDOWN=false;
															}
															if(t_Random<2 && t_downWall==false && m_Pl[t_i].m_Yt<bb_random.g_Rnd2(bb_autoscale.g_ScreenHeight-25.0f,bb_autoscale.g_ScreenHeight-50.0f)){
																t_GoDOWN=true;
																t_GoUP=false;
															}
															if(t_Random<2 && m_Pl[0].m_Yt<m_Pl[t_i].m_Yt && t_upWall==false){
																t_GoUP=true;
																t_GoDOWN=false;
															}
															if(t_Random<2 && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && t_downWall==false){
																t_GoDOWN=true;
																t_GoUP=false;
															}
															if(t_Random<5 && m_Pl[0].m_Yt<m_Pl[t_i].m_Yt && m_Pl[t_i].m_Yt-m_Pl[0].m_Yt<150.0f && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && m_Pl[0].m_Xs==m_Pl[t_i].m_Xs){
																t_GoUP=true;
																t_GoDOWN=false;
															}
															if(t_Random<5 && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Yt-m_Pl[t_i].m_Yt<150.0f && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && m_Pl[0].m_Xs==m_Pl[t_i].m_Xs){
																t_GoDOWN=true;
																t_GoUP=false;
															}
														}
													}else{
														// Moving left mirrors the rightward case, with a
														// 100-unit range for the close-range rule and player
														// 0 counted as behind when its tip is further right.
														if(m_Pl[t_i].m_Xs<0.0f){
															if(t_leftWall==true){
																if(t_downWall==true){
																	bb_std_lang.print("R1");
																	t_GoUP=true;
																	t_GoDOWN=false;
																}
																if(t_upWall==true){
																	bb_std_lang.print("R2");
																	t_GoDOWN=true;
																	t_GoUP=false;
																}
																if(t_GoUP==false && t_GoDOWN==false){
																	if(m_Pl[t_i].m_Yt>bb_autoscale.g_ScreenHeight/2.0f+bb_random.g_Rnd2(-100.0f,100.0f) || bb_random.g_Rnd()<0.2f){
																		t_GoUP=true;
																		t_GoDOWN=false;
																		bb_std_lang.print("rU2");
																	}else{
																		t_GoDOWN=true;
																		t_GoUP=false;
																		bb_std_lang.print("rD2");
																	}
																}
															}else{
																if(t_Random<2 && t_upWall==false && m_Pl[t_i].m_Yt>50.0f){
																	t_GoUP=true;
																	t_GoDOWN=false;
																}
																if(t_Random<2 && t_downWall==false && m_Pl[t_i].m_Yt<bb_random.g_Rnd2(bb_autoscale.g_ScreenHeight-25.0f,bb_autoscale.g_ScreenHeight-50.0f)){
																	t_GoDOWN=true;
																	t_GoUP=false;
																}
																if(t_Random<2 && m_Pl[0].m_Yt<m_Pl[t_i].m_Yt && t_upWall==false){
																	t_GoUP=true;
																	t_GoDOWN=false;
																}
																if(t_Random<2 && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && t_downWall==false){
																	t_GoUP=false;
																	t_GoDOWN=true;
																}
																if(t_Random<5 && m_Pl[0].m_Yt<m_Pl[t_i].m_Yt && m_Pl[t_i].m_Yt-m_Pl[0].m_Yt<100.0f && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && m_Pl[0].m_Xs==m_Pl[t_i].m_Xs){
																	t_GoUP=true;
																	t_GoDOWN=false;
																}
																if(t_Random<5 && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Yt-m_Pl[t_i].m_Yt<100.0f && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && m_Pl[0].m_Xs==m_Pl[t_i].m_Xs){
																	t_GoUP=false;
																	t_GoDOWN=true;
																}
															}
														}else{
															// Moving down uses the same scheme on the other
															// axis: a blocked left forces right, a blocked right
															// forces left, otherwise it goes left when its
															// column is right of the jittered screen middle or
															// on a 20% chance. In the clear, the close-range
															// rule turns away from player 0 when player 0 is
															// within 100 columns, lower on screen and moving at
															// the same vertical speed.
															if(m_Pl[t_i].m_Ys>0.0f){
																if(t_downWall==true){
																	if(t_leftWall==true){
																		t_GoRIGHT=true;
																		t_GoLEFT=false;
																		bb_std_lang.print("Moet naar rechts!");
																	}
																	if(t_rightWall==true){
																		t_GoLEFT=true;
																		t_GoRIGHT=false;
																		bb_std_lang.print("Moet naar links!");
																	}
																	if(t_GoRIGHT==false && t_GoLEFT==false){
																		if(m_Pl[t_i].m_Xt>bb_autoscale.g_ScreenWidth/2.0f+bb_random.g_Rnd2(-100.0f,100.0f) || bb_random.g_Rnd()<0.2f){
																			t_GoLEFT=true;
																			t_GoRIGHT=false;
																		}else{
																			t_GoRIGHT=true;
																			t_GoLEFT=false;
																		}
																	}
																}else{
																	if(t_Random<2 && t_leftWall==false && m_Pl[t_i].m_Xt>50.0f){
																		t_GoRIGHT=false;
																		t_GoLEFT=true;
																	}
																	if(t_Random<2 && t_rightWall==false && m_Pl[t_i].m_Xt<bb_random.g_Rnd2(bb_autoscale.g_ScreenWidth-25.0f,bb_autoscale.g_ScreenWidth-50.0f)){
																		t_GoRIGHT=true;
																		t_GoLEFT=false;
																	}
																	if(t_Random<2 && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && t_leftWall==false){
																		t_GoRIGHT=false;
																		t_GoLEFT=true;
																	}
																	if(t_Random<2 && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && t_rightWall==false){
																		t_GoRIGHT=true;
																		t_GoLEFT=false;
																	}
																	if(t_Random<5 && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && m_Pl[t_i].m_Xt-m_Pl[0].m_Xt<100.0f && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Ys==m_Pl[t_i].m_Ys){
																		t_GoRIGHT=true;
																		t_GoLEFT=false;
																	}
																	if(t_Random<5 && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && m_Pl[0].m_Xt-m_Pl[t_i].m_Xt<100.0f && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Ys==m_Pl[t_i].m_Ys){
																		t_GoRIGHT=false;
																		t_GoLEFT=true;
																	}
																}
															}else{
																// Moving up follows the moving-down rules, except
																// that its first random left turn draws a fresh
																// Rnd2(1,550) instead of using t_Random.
																if(m_Pl[t_i].m_Ys<0.0f){
																	if(t_upWall==true){
																		if(t_leftWall==true){
																			t_GoRIGHT=true;
																			t_GoLEFT=false;
																			bb_std_lang.print("Moet naar rechts2!");
																		}
																		if(t_rightWall==true){
																			t_GoLEFT=true;
																			t_GoRIGHT=false;
																			bb_std_lang.print("Moet naar links2!");
																		}
																		if(t_GoRIGHT==false && t_GoLEFT==false){
																			if(m_Pl[t_i].m_Xt>bb_autoscale.g_ScreenWidth/2.0f+bb_random.g_Rnd2(-100.0f,100.0f) || bb_random.g_Rnd()<0.2f){
																				t_GoLEFT=true;
																				t_GoRIGHT=false;
																			}else{
																				t_GoRIGHT=true;
																				t_GoLEFT=false;
																			}
																		}
																	}else{
																		if(bb_random.g_Rnd2(1.0f,550.0f)<2.0f && t_leftWall==false && m_Pl[t_i].m_Xt>50.0f){
																			t_GoRIGHT=false;
																			t_GoLEFT=true;
																		}
																		if(t_Random<2 && t_rightWall==false && m_Pl[t_i].m_Xt<bb_random.g_Rnd2(bb_autoscale.g_ScreenWidth-25.0f,bb_autoscale.g_ScreenWidth-50.0f)){
																			t_GoRIGHT=true;
																			t_GoLEFT=false;
																		}
																		if(t_Random<2 && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && t_leftWall==false){
																			t_GoRIGHT=false;
																			t_GoLEFT=true;
																		}
																		if(t_Random<2 && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && t_rightWall==false){
																			t_GoRIGHT=true;
																			t_GoLEFT=false;
																		}
																		if(t_Random<5 && m_Pl[0].m_Xt<m_Pl[t_i].m_Xt && m_Pl[t_i].m_Xt-m_Pl[0].m_Xt<100.0f && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Ys==m_Pl[t_i].m_Ys){
																			t_GoRIGHT=true;
																			t_GoLEFT=false;
																		}
																		if(t_Random<5 && m_Pl[0].m_Xt>m_Pl[t_i].m_Xt && m_Pl[0].m_Xt-m_Pl[t_i].m_Xt<100.0f && m_Pl[0].m_Yt>m_Pl[t_i].m_Yt && m_Pl[0].m_Ys==m_Pl[t_i].m_Ys){
																			t_GoRIGHT=false;
																			t_GoLEFT=true;
																		}
																	}
																}
															}
														}
													}
													// With walls on both opposite sides while moving
													// across them, both of those turns are cancelled and
													// the rider keeps its heading; moving down between
													// walls on the left and right, neither GoLEFT nor
													// GoRIGHT survives.
													if(t_rightWall==true && t_leftWall==true){
														if(m_Pl[t_i].m_Ys!=0.0f){
															t_GoRIGHT=false;
															t_GoLEFT=false;
														}
													}
													if(t_upWall==true && t_downWall==true){
														if(m_Pl[t_i].m_Xs!=0.0f){
															t_GoUP=false;
															t_GoDOWN=false;
														}
													}
													if(t_GoLEFT==true){
														bb_std_lang.print("Go LINKS!");
													}
													if(t_GoRIGHT==true){
														bb_std_lang.print("Go RECHTS!");
													}
													if(t_GoDOWN==true){
														bb_std_lang.print("Go BENEDEN!");
													}
													if(t_GoUP==true){
														bb_std_lang.print("Go BOVEN!");
													}
												}
												// Turns are tried in the order up, down, left,
												// right, each updating Xs and Ys before the next
												// test, so a later direction can win and a reversal
												// of the velocity just set is refused. Each also
												// needs Stepcount plus a jitter of up to 3 either
												// way to exceed Stepmin: with Stepmin 5, a Stepcount
												// of 3 passes only on a jitter above 2, and 9 or
												// more always passes.
												t_turned=false;
												if(m_Pl[t_i].m_Ys!=bb_.g_speed && t_GoUP==true && m_Pl[t_i].m_Stepcount+bb_random.g_Rnd2(-3.0f,3.0f)>m_Pl[t_i].m_Stepmin){
													t_turned=true;
													m_Pl[t_i].m_Xs=0.0f;
													m_Pl[t_i].m_Ys=-bb_.g_speed;
												}
												if(m_Pl[t_i].m_Ys!=-bb_.g_speed && t_GoDOWN==true && m_Pl[t_i].m_Stepcount+bb_random.g_Rnd2(-3.0f,3.0f)>m_Pl[t_i].m_Stepmin){
													t_turned=true;
													m_Pl[t_i].m_Xs=0.0f;
													m_Pl[t_i].m_Ys=bb_.g_speed;
												}
												if(m_Pl[t_i].m_Xs!=bb_.g_speed && t_GoLEFT==true && m_Pl[t_i].m_Stepcount+bb_random.g_Rnd2(-3.0f,3.0f)>m_Pl[t_i].m_Stepmin){
													t_turned=true;
													m_Pl[t_i].m_Xs=-bb_.g_speed;
													m_Pl[t_i].m_Ys=0.0f;
												}
												if(m_Pl[t_i].m_Xs!=-bb_.g_speed && t_GoRIGHT==true && m_Pl[t_i].m_Stepcount+bb_random.g_Rnd2(-3.0f,3.0f)>m_Pl[t_i].m_Stepmin){
													t_turned=true;
													m_Pl[t_i].m_Xs=bb_.g_speed;
													m_Pl[t_i].m_Ys=0.0f;
												}
												// on a turn, the finished trail segment becomes a line
												if(t_turned==true){
													// Resetting Stepcount restarts the minimum-straight
													// timer, and moving the segment start to the tip
													// keeps the open segment from overlapping the line
													// just stored.
													m_Pl[t_i].m_Stepcount=0;
													m_Lines.p_AddLast2(c_Line.m_Create(m_Pl[t_i].m_X,m_Pl[t_i].m_Y,m_Pl[t_i].m_Xt,m_Pl[t_i].m_Yt,t_i));
													m_Pl[t_i].m_X=m_Pl[t_i].m_Xt;
													m_Pl[t_i].m_Y=m_Pl[t_i].m_Yt;
												}
											}
											// Moves the tip by one velocity step, then tests it
											// against every stored line and against other riders'
											// open segments; any hit sets state 1, starts a fresh
											// explosion group and plays an explosion on a random
											// channel from 6 to 10.
											if(m_Pl[t_i].m_state==3){
												m_Pl[t_i].m_Xt=m_Pl[t_i].m_Xt+m_Pl[t_i].m_Xs;
												m_Pl[t_i].m_Yt=m_Pl[t_i].m_Yt+m_Pl[t_i].m_Ys;
												c_Enumerator t_=m_Lines.p_ObjectEnumerator();
												while(t_.p_HasNext()){
													c_Line t_line=t_.p_NextObject();
													if(bb_.g_CollisionCheck((int)(t_line.m_X1),(int)(t_line.m_Y1),(int)(t_line.m_X2),(int)(t_line.m_Y2),(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
														m_Pl[t_i].m_state=1;
														m_particles[t_i]=(new c_ParticleGroup().m_ParticleGroup_new(m_numParticles));
														bb_audio.g_PlaySound(m_sExplosion,(int)bb_random.g_Rnd2(6.0f,10.0f),0);
													}
												}
												for(int t_j=0;t_j<=bb_.g_nrofplayers-1;t_j=t_j+1){
													if(t_j!=t_i){
														if(bb_.g_CollisionCheck((int)(m_Pl[t_j].m_X),(int)(m_Pl[t_j].m_Y),(int)(m_Pl[t_j].m_Xt),(int)(m_Pl[t_j].m_Yt),(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt),(int)(m_Pl[t_i].m_Xs),(int)(m_Pl[t_i].m_Ys))){
															m_Pl[t_i].m_state=1;
															m_particles[t_i]=(new c_ParticleGroup().m_ParticleGroup_new(m_numParticles));
															bb_audio.g_PlaySound(m_sExplosion,(int)bb_random.g_Rnd2(6.0f,10.0f),0);
														}
														// Two tips on the same point kill both riders.
														if(m_Pl[t_j].m_Xt==m_Pl[t_i].m_Xt && m_Pl[t_j].m_Yt==m_Pl[t_i].m_Yt){
															m_Pl[t_i].m_state=1;
															m_Pl[t_j].m_state=1;
															m_particles[t_i]=(new c_ParticleGroup().m_ParticleGroup_new(m_numParticles));
															m_particles[t_j]=(new c_ParticleGroup().m_ParticleGroup_new(m_numParticles));
															bb_audio.g_PlaySound(m_sExplosion,(int)bb_random.g_Rnd2(6.0f,10.0f),0);
														}
														// warning sound gets louder the closer two riders are
														if(m_Pl[t_i].m_state==3 && m_Pl[t_j].m_state==3){
															// Only riders on the same axis count: equal Xs or
															// equal Ys holds when both move horizontally or both
															// vertically, in either direction. Tips 12 apart in
															// x and 3 in y give 0.5; the 30 and 40 bands apply
															// only if no value was set yet this frame.
															if(m_Pl[t_i].m_Xs==m_Pl[t_j].m_Xs || m_Pl[t_i].m_Ys==m_Pl[t_j].m_Ys){
																if(m_Pl[t_j].m_Xt>m_Pl[t_i].m_Xt-15.0f && m_Pl[t_j].m_Xt<m_Pl[t_i].m_Xt+15.0f && m_Pl[t_j].m_Yt>m_Pl[t_i].m_Yt-15.0f && m_Pl[t_j].m_Yt<m_Pl[t_i].m_Yt+15.0f){
																	t_newvolume=0.5f;
																}else{
																	if(m_Pl[t_j].m_Xt>m_Pl[t_i].m_Xt-20.0f && m_Pl[t_j].m_Xt<m_Pl[t_i].m_Xt+20.0f && m_Pl[t_j].m_Yt>m_Pl[t_i].m_Yt-20.0f && m_Pl[t_j].m_Yt<m_Pl[t_i].m_Yt+20.0f){
																		t_newvolume=0.4f;
																	}else{
																		if(m_Pl[t_j].m_Xt>m_Pl[t_i].m_Xt-30.0f && m_Pl[t_j].m_Xt<m_Pl[t_i].m_Xt+30.0f && m_Pl[t_j].m_Yt>m_Pl[t_i].m_Yt-30.0f && m_Pl[t_j].m_Yt<m_Pl[t_i].m_Yt+30.0f && t_newvolume==0.0f){
																			t_newvolume=0.3f;
																		}else{
																			if(m_Pl[t_j].m_Xt>m_Pl[t_i].m_Xt-40.0f && m_Pl[t_j].m_Xt<m_Pl[t_i].m_Xt+40.0f && m_Pl[t_j].m_Yt>m_Pl[t_i].m_Yt-40.0f && m_Pl[t_j].m_Yt<m_Pl[t_i].m_Yt+40.0f && t_newvolume==0.0f){
																				t_newvolume=0.2f;
																			}
																		}
																	}
																}
															}
														}
														// Written after every pair check with the frame's
														// running value, so the last value set in the frame
														// stays; when no pair is close it is 0 and the
														// warning is muted.
														bb_audio.g_SetChannelVolume(15,t_newvolume);
													}
												}
											}
											// A dead rider emits one particle per frame, with a
											// random velocity of up to 5 each way, until 50 have
											// been added, while its group keeps updating.
											if(m_Pl[t_i].m_state==1 && m_gParticleCount[t_i]<50){
												m_particles[t_i].p_AddParticle(m_gParticleImage[t_i],m_Pl[t_i].m_Xt,m_Pl[t_i].m_Yt,bb_random.g_Rnd2(-5.0f,5.0f),bb_random.g_Rnd2(-5.0f,5.0f),255,255,255,true);
												m_gParticleCount[t_i]=m_gParticleCount[t_i]+1;
											}
											if(m_Pl[t_i].m_state==1){
												t_aantalDead+=1;
												m_particles[t_i].p_Update();
											}
											// Tested after each rider, so the switch can fire
											// partway through the loop and again for later riders
											// in the same frame; those later riders still move
											// this frame.
											if(t_aantalDead==bb_.g_nrofplayers-1){
												p_switchToState(2);
											}
										}
									}else{
										// The result screen keeps the explosions running and waits
										// for a touch on the rotated START and EXIT labels drawn
										// in p_OnRender.
										if(m_fState==2){
											for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
												if(m_Pl[t_i].m_state==1 && m_gParticleCount[t_i]<50){
													m_particles[t_i].p_AddParticle(m_gParticleImage[t_i],m_Pl[t_i].m_Xt,m_Pl[t_i].m_Yt,bb_random.g_Rnd2(-5.0f,5.0f),bb_random.g_Rnd2(-5.0f,5.0f),255,255,255,true);
													m_gParticleCount[t_i]=m_gParticleCount[t_i]+1;
												}
												if(m_Pl[t_i].m_state==1){
													m_particles[t_i].p_Update();
												}
											}
											if(bb_input.g_TouchHit(0)!=0){
												t_touchx=bb_autoscale.g_dTouchX(0);
												t_touchy=bb_autoscale.g_dTouchY(0);
												bb_std_lang.print(String.valueOf(t_touchx)+","+String.valueOf(t_touchy));
												// Right-edge strip at x 1166 to 1190: y 361 to 455
												// starts another round, y 242 to 313 returns to the
												// title.
												if(t_touchx>1166 && t_touchx<1190){
													if(t_touchy>361 && t_touchy<455){
														p_switchToState(10);
													}else{
														if(t_touchy>242 && t_touchy<313){
															p_switchToState(0);
														}
													}
												}
												// The mirrored left-edge labels exist only with more
												// than one human; there y 229 to 322 restarts and y
												// 371 to 446 goes to the title.
												if(t_touchx>86 && t_touchx<112){
													if(bb_.g_humanplayers>1){
														if(t_touchy>229 && t_touchy<322){
															p_switchToState(10);
														}else{
															if(t_touchy>371 && t_touchy<446){
																p_switchToState(0);
															}
														}
													}
												}
											}
											// Escape or button 0 of joystick 1 also return to the
											// title.
											if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyDown(1,0)!=0){
												p_switchToState(0);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Draws each rider's score beside its mini-racer sprite, using the player index as frame. Two
	 * and three riders get rotated labels on the left and right edges, three adds a smaller
	 * top-centre one for slot 2, and four puts all scores in a row across the top; the one-human
	 * game counts as two riders here.
	 */
	public final void p_DrawScore(){
		bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.8f,0.9f));
		if(bb_.g_nrofplayers==2){
			bb_graphics.g_DrawImage2(m_fMiniracer,35.0f,bb_autoscale.g_ScreenHeight/2.0f+30.0f,-90.0f,1.0f,1.0f,0);
			// Rotation is set around the score's anchor and reset right after, so only that text
			// is turned.
			bb_.g_SetRotation(45.0f,bb_autoscale.g_ScreenHeight/2.0f,-90.0f);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[0]),45.0f,bb_autoscale.g_ScreenHeight/2.0f,3);
			bb_.g_ResetRotation();
			bb_graphics.g_DrawImage2(m_fMiniracer,bb_autoscale.g_ScreenWidth-35.0f,bb_autoscale.g_ScreenHeight/2.0f-30.0f,-270.0f,1.0f,1.0f,1);
			bb_.g_SetRotation(bb_autoscale.g_ScreenWidth-45.0f,bb_autoscale.g_ScreenHeight/2.0f,-270.0f);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[1]),bb_autoscale.g_ScreenWidth-45.0f,bb_autoscale.g_ScreenHeight/2.0f,3);
			bb_.g_ResetRotation();
		}
		if(bb_.g_nrofplayers==3){
			bb_graphics.g_DrawImage2(m_fMiniracer,35.0f,bb_autoscale.g_ScreenHeight/2.0f+30.0f,-90.0f,1.0f,1.0f,0);
			bb_.g_SetRotation(45.0f,bb_autoscale.g_ScreenHeight/2.0f,-90.0f);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[0]),45.0f,bb_autoscale.g_ScreenHeight/2.0f,3);
			bb_.g_ResetRotation();
			bb_graphics.g_DrawImage2(m_fMiniracer,bb_autoscale.g_ScreenWidth-35.0f,bb_autoscale.g_ScreenHeight/2.0f-30.0f,-270.0f,1.0f,1.0f,1);
			bb_.g_SetRotation(bb_autoscale.g_ScreenWidth-45.0f,bb_autoscale.g_ScreenHeight/2.0f,-270.0f);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[1]),bb_autoscale.g_ScreenWidth-45.0f,bb_autoscale.g_ScreenHeight/2.0f,3);
			bb_.g_ResetRotation();
			bb_graphics.g_DrawImage2(m_fMiniracer,bb_autoscale.g_ScreenWidth/2.0f,18.0f,0.0f,0.6f,0.6f,2);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[2]),bb_autoscale.g_ScreenWidth/2.0f-15.0f,2.0f,3);
		}
		if(bb_.g_nrofplayers==4){
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[0]),90.0f,45.0f,3);
			bb_graphics.g_DrawImage(m_fMiniracer,90.0f,20.0f,0);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[1]),bb_autoscale.g_ScreenWidth/2.0f-240.0f,45.0f,3);
			bb_graphics.g_DrawImage(m_fMiniracer,bb_autoscale.g_ScreenWidth/2.0f-240.0f,20.0f,1);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[2]),bb_autoscale.g_ScreenWidth/2.0f+110.0f,45.0f,3);
			bb_graphics.g_DrawImage(m_fMiniracer,bb_autoscale.g_ScreenWidth/2.0f+110.0f,20.0f,2);
			m_miniFont.p_DrawText3(String.valueOf(bb_.g_score[3]),bb_autoscale.g_ScreenWidth-184.0f,45.0f,3);
			bb_graphics.g_DrawImage(m_fMiniracer,bb_autoscale.g_ScreenWidth-184.0f,20.0f,3);
		}
	}
	/**
	 * Draws a glowing trail segment in the owner's colour: two faint rectangles at alpha 0.08, 7
	 * and 3 units across, then the line itself at full alpha. For (10,50) to (40,50) the outer
	 * rectangle is x 8, y 46, 32 wide, 7 high and the inner one x 9, y 49, 31 wide, 3 high; a
	 * zero-length segment gets only the line. Colour is reset to white on exit and alpha is left
	 * at 1.
	 */
	public final void p_LineT(int t_x1,int t_y1,int t_x2,int t_y2,int t_thickness,int t_owner){
		// level border lines are drawn in player 1's colour
		if(t_owner==99){
			t_owner=1;
		}
		// The owning rider must be set in m_Pl; border lines use slot 1, which every setup branch
		// fills.
		bb_graphics.g_SetColor(m_Pl[t_owner].m_R,m_Pl[t_owner].m_G,m_Pl[t_owner].m_B);
		bb_graphics.g_SetAlpha(0.08f);
		if(t_x1<t_x2){
			bb_graphics.g_DrawRect(t_x1-2,t_y1-4,t_x2-t_x1+2,7.0f);
			bb_graphics.g_DrawRect(t_x1-1,t_y1-1,t_x2-t_x1+1,3.0f);
		}
		if(t_x2<t_x1){
			bb_graphics.g_DrawRect(t_x2-2,t_y2-4,t_x1-t_x2+2,7.0f);
			bb_graphics.g_DrawRect(t_x2-1,t_y2-1,t_x1-t_x2+1,3.0f);
		}
		if(t_y1<t_y2){
			bb_graphics.g_DrawRect(t_x1-4,t_y1-2,7.0f,t_y2-t_y1+1);
			bb_graphics.g_DrawRect(t_x1-1,t_y1-1,3.0f,t_y2-t_y1+1);
		}
		if(t_y2<t_y1){
			bb_graphics.g_DrawRect(t_x2-3,t_y2-2,7.0f,t_y1-t_y2+1);
			bb_graphics.g_DrawRect(t_x2-1,t_y2-1,3.0f,t_y1-t_y2+1);
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_DrawLine(t_x1,t_y1,t_x2,t_y2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	/**
	 * Draws only the border lines; trail lines are drawn per rider in p_OnRender.
	 */
	public final void p_DrawLevel(){
		bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.8f,0.9f));
		c_Enumerator t_=m_Lines.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Line t_line=t_.p_NextObject();
			if(t_line.m_Owner==99){
				p_LineT((int)(t_line.m_X1),(int)(t_line.m_Y1),(int)(t_line.m_X2),(int)(t_line.m_Y2),m_thickness,99);
			}
		}
	}
	/**
	 * Draws the touch-zone hints: the right corners always, with frame 1, since the single human
	 * plays slot 1; the left corners with frame 0 only when more than one human plays. On a
	 * 1280x720 screen the right images sit at x 1145, y 30 and y 554.
	 */
	public final void p_DrawControls(){
		bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.3f,0.6f));
		bb_graphics.g_DrawImage(m_fControls,bb_autoscale.g_ScreenWidth-133-2,30.0f,1);
		bb_graphics.g_DrawImage(m_fControls,bb_autoscale.g_ScreenWidth-133-2,bb_autoscale.g_ScreenHeight-136-30,1);
		if(bb_.g_humanplayers>1){
			bb_graphics.g_DrawImage(m_fControls,-2.0f,30.0f,0);
			bb_graphics.g_DrawImage(m_fControls,-2.0f,bb_autoscale.g_ScreenHeight-136-30,0);
		}
	}
	/**
	 * Scales to the virtual screen, then draws the current state; states 7 and 10 draw nothing.
	 */
	@Override
	public final int p_OnRender(){
		int t_i;
		float t_alpha;
		bb_autoscale.g_ScaleScreen(true);
		if(m_fState==7 || m_fState==10){
		}else{
			if(m_fState==0){
				bb_graphics.g_DrawImage(m_fTitleBackground,0.0f,0.0f,0);
				// fade the title in while the delay counts down
				if(m_delay>0){
					t_alpha=bb_random.g_Rnd2(0.85f,1.0f);
					// Later tests overwrite earlier ones, so the highest threshold passed decides:
					// m_delay 78 gives 0.2, 62 gives 0.65 and 30 a random 0.85 to 1.0; the fade
					// starts from the 80 set in state 7.
					if(m_delay>35){
						t_alpha=0.95f;
					}
					if(m_delay>40){
						t_alpha=0.9f;
					}
					if(m_delay>45){
						t_alpha=0.85f;
					}
					if(m_delay>50){
						t_alpha=0.8f;
					}
					if(m_delay>55){
						t_alpha=0.75f;
					}
					if(m_delay>60){
						t_alpha=0.65f;
					}
					if(m_delay>65){
						t_alpha=0.55f;
					}
					if(m_delay>70){
						t_alpha=0.4f;
					}
					if(m_delay>75){
						t_alpha=0.2f;
					}
				}else{
					t_alpha=bb_random.g_Rnd2(0.85f,1.0f);
				}
				bb_graphics.g_SetAlpha(t_alpha);
				// On about 0.4% of frames a spark sound plays and the title bike is drawn shifted
				// by up to 5 units each way.
				if(bb_random.g_Rnd()<0.004f){
					bb_audio.g_PlaySound(m_sSpark,(int)bb_random.g_Rnd2(2.0f,4.0f),0);
					bb_graphics.g_DrawImage(m_fTitleLightcycle,bb_autoscale.g_ScreenWidth/2.0f+bb_random.g_Rnd2(-5.0f,5.0f),222.0f+bb_random.g_Rnd2(-5.0f,5.0f),0);
					bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.7f,0.9f));
				}else{
					bb_graphics.g_DrawImage(m_fTitleLightcycle,bb_autoscale.g_ScreenWidth/2.0f,222.0f,0);
				}
				bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.8f,0.9f));
				bb_graphics.g_DrawImage(m_fPlayerButtons,bb_autoscale.g_ScreenWidth/2.0f,bb_autoscale.g_ScreenHeight/2.0f+20.0f,0);
			}else{
				if(m_fState==4){
					bb_graphics.g_Cls(0.0f,0.0f,0.0f);
					bb_graphics.g_DrawText("options",100.0f,100.0f,0.0f,0.0f);
				}else{
					if(m_fState==6){
						bb_graphics.g_Cls(0.0f,0.0f,0.0f);
						bb_graphics.g_DrawText("help",100.0f,100.0f,0.0f,0.0f);
					}else{
						if(m_fState==8){
							bb_graphics.g_Cls(0.0f,0.0f,0.0f);
							bb_graphics.g_DrawText("points",100.0f,100.0f,0.0f,0.0f);
						}else{
							if(m_fState==5){
								bb_graphics.g_DrawImage(m_fPlayField,0.0f,0.0f,0);
								p_DrawScore();
								for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
									// riders blink at fixed countdown moments
									if(m_delay==200 || m_delay==201 || m_delay==164 || m_delay==165 || m_delay==104 || m_delay==105 || m_delay==50 || m_delay==51 || m_delay==2 || m_delay==3){
										bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.2f,0.3f));
									}else{
										bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.8f,0.9f));
									}
									// The start sprite uses the player index as frame and is
									// oriented by heading: mirrored when moving left, plain when
									// moving right, rotated 90 when moving up and -90 when moving
									// down.
									if(m_Pl[t_i].m_Xs<0.0f){
										bb_graphics.g_DrawImage2(m_fStartplayers,m_Pl[t_i].m_X,m_Pl[t_i].m_Y,0.0f,-1.0f,1.0f,t_i);
									}
									if(m_Pl[t_i].m_Xs==bb_.g_speed){
										bb_graphics.g_DrawImage(m_fStartplayers,m_Pl[t_i].m_X,m_Pl[t_i].m_Y,t_i);
									}
									if(m_Pl[t_i].m_Ys==-bb_.g_speed){
										bb_graphics.g_DrawImage2(m_fStartplayers,m_Pl[t_i].m_X,m_Pl[t_i].m_Y,90.0f,1.0f,1.0f,t_i);
									}
									if(m_Pl[t_i].m_Ys==bb_.g_speed){
										bb_graphics.g_DrawImage2(m_fStartplayers,m_Pl[t_i].m_X,m_Pl[t_i].m_Y,-90.0f,1.0f,1.0f,t_i);
									}
								}
								p_DrawLevel();
								p_DrawControls();
								bb_constants.g_curframe=0;
							}else{
								// Per rider: its stored trail lines, then its open segment up to
								// the tip; borders and explosions go over the trails, then the
								// control hints.
								if(m_fState==1){
									bb_graphics.g_DrawImage(m_fPlayField,0.0f,0.0f,0);
									p_DrawScore();
									for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
										c_Enumerator t_=m_Lines.p_ObjectEnumerator();
										while(t_.p_HasNext()){
											c_Line t_line=t_.p_NextObject();
											if(t_line.m_Owner==t_i){
												p_LineT((int)(t_line.m_X1),(int)(t_line.m_Y1),(int)(t_line.m_X2),(int)(t_line.m_Y2),m_thickness,t_i);
											}
										}
										p_LineT((int)(m_Pl[t_i].m_X),(int)(m_Pl[t_i].m_Y),(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt),m_thickness,t_i);
									}
									p_DrawLevel();
									for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
										if(m_Pl[t_i].m_state==1){
											m_particles[t_i].p_Render();
										}
									}
									p_DrawControls();
								}else{
									if(m_fState==2){
										bb_graphics.g_DrawImage(m_fPlayField,0.0f,0.0f,0);
										p_DrawScore();
										for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
											c_Enumerator t_=m_Lines.p_ObjectEnumerator();
											while(t_.p_HasNext()){
												c_Line t_line=t_.p_NextObject();
												if(t_line.m_Owner==t_i){
													p_LineT((int)(t_line.m_X1),(int)(t_line.m_Y1),(int)(t_line.m_X2),(int)(t_line.m_Y2),m_thickness,t_i);
												}
											}
											p_LineT((int)(m_Pl[t_i].m_X),(int)(m_Pl[t_i].m_Y),(int)(m_Pl[t_i].m_Xt),(int)(m_Pl[t_i].m_Yt),m_thickness,t_i);
										}
										p_DrawLevel();
										// The victory banner shows only when a winner was
										// recorded; it rotates with g_fDirection around the screen
										// centre and uses the winner's mini-racer frame.
										if(bb_.g_winner<99){
											bb_graphics.g_SetAlpha(bb_random.g_Rnd2(0.7f,0.9f));
											bb_.g_SetRotation(bb_autoscale.g_ScreenWidth/2.0f,bb_autoscale.g_ScreenHeight/2.0f,bb_.g_fDirection);
											bb_graphics.g_DrawImage(m_fMiniracer,bb_autoscale.g_ScreenWidth/2.0f,bb_autoscale.g_ScreenHeight/2.0f-10.0f,bb_.g_winner);
											m_smallFont.p_DrawText3("- VICTORY- ",bb_autoscale.g_ScreenWidth/2.0f,bb_autoscale.g_ScreenHeight/2.0f+10.0f,2);
											bb_.g_ResetRotation();
										}
										for(t_i=0;t_i<=bb_.g_nrofplayers-1;t_i=t_i+1){
											if(m_Pl[t_i].m_state==1){
												m_particles[t_i].p_Render();
											}
										}
										// Draws the rotated EXIT and START labels whose touch
										// strips the result-state update tests, mirrored on the
										// left edge only with more than one human.
										bb_.g_SetRotation(bb_autoscale.g_ScreenWidth-115,bb_autoscale.g_ScreenHeight/2.0f-15.0f,90.0f);
										m_miniFont.p_DrawText3("[ EXIT ]",bb_autoscale.g_ScreenWidth-50,bb_autoscale.g_ScreenHeight/2.0f-15.0f,2);
										m_miniFont.p_DrawText3("[ START ]",bb_autoscale.g_ScreenWidth-180,bb_autoscale.g_ScreenHeight/2.0f-15.0f,2);
										bb_.g_ResetRotation();
										if(bb_.g_humanplayers>1){
											bb_.g_SetRotation(115.0f,bb_autoscale.g_ScreenHeight/2.0f-15.0f,-90.0f);
											m_miniFont.p_DrawText3("[ START ]",50.0f,bb_autoscale.g_ScreenHeight/2.0f-15.0f,2);
											m_miniFont.p_DrawText3("[ EXIT ]",180.0f,bb_autoscale.g_ScreenHeight/2.0f-15.0f,2);
											bb_.g_ResetRotation();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
}

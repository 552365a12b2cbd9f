/*
 * Draws and scores a 15-cell bingo card as an AndEngine entity. Cells are laid out five columns by
 * three rows, so a cell's index is column*3 + row and each row holds every third index. A cell's
 * state lives only in its background tile (0 plain, 1 drawn, 3 lit, 2 and 4 blink frames), and
 * marcado reads that tile back, so the row and card counts are taken from the sprites. limpa
 * clears a round and setNum loads new numbers; CheckMark marks drawn balls, and verPremio turns
 * the marked cells into a won prize (premio, ganho) and near-miss values (pospremio, extraPrice),
 * blinking the missing cells. CheckCartela scores a list of balls by matching the cell texts and
 * never touches the sprites.
 */
package com.zalvara.nineballs;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Cartela extends Entity implements Scene.ITouchArea {

	/**
	 * Bet multiplier for every prize; prepara raises 0 to 1, so the divisions by aposta in
	 * verPremio never see zero.
	 */
	private int aposta;
	public int ganho;
	public boolean saiuBingo,saiuLinhaDupla, notBingo, notLinhaDupla;
	public boolean melado = false;
	public boolean cartelaCheia,temExtra;
	public boolean saiuAcumulado = false;
	public int extraPrice,premio,pospremio;
	/**
	 * Per-unit prizes for one line, a double line and a full card, in that order, each multiplied
	 * by aposta.
	 */
	int[] premios = {4,100,1000};
	
	boolean[] c1lnot;
	
	/**
	 * Cells of rows 0 and 1 together, which linhadupla and piscalinhadupla use.
	 */
	int[] linhadupla1 = {0,3,6,9,12,1,4,7,10,13};
	int[] linhadupla2 = {15,18,21,24,27,16,19,22,25,28};
	int[] linhadupla3 = {30,33,36,39,42,31,34,37,40,43};
	int[] linhadupla4 = {45,48,51,54,57,46,49,52,55,58};
	
	/**
	 * Row membership follows the layout loop: row r holds indices r, r+3, r+6, r+9 and r+12.
	 */
	int[] c1linha1 = {0,3,6,9,12};
	int[] c1linha2 = {1,4,7,10,13};
	int[] c1linha3 = {2,5,8,11,14};
	
	/**
	 * Source numbers that setNum copies into the cell labels.
	 */
	public int cartNumeros[] = new int[15];
	
	private BitmapTextureAtlas cartelaAtlas;
	private TextureRegion cartelaRegion;
	private Sprite cartela;
	
	private BitmapTextureAtlas nBackAtlas;
	private TiledTextureRegion nBackRegion;
	private AnimatedSprite nBack[];
	
	/**
	 * Cell labels; their text is the only record of a cell's number, parsed back in OrgCart and
	 * compared as strings in CheckMark and CheckCartela.
	 */
	public ChangeableText cartelaNum[];
	
	private BitmapTextureAtlas cfAtlas;
	private Font cFont;
	
	private BitmapTextureAtlas pfAtlas;
	private Font pFont;
	private ChangeableText txtAposta;
	
	//linhas
	boolean[] linhas,setas;
	private int[] PospL,PopP;
	public  boolean[] saiuLinha,notLinha;
	/**
	 * Count of CheckMark calls since limpa; pagaAcumulado reads it.
	 */
	private int conta;
	
	public Cartela(NineBall jLauncher) {

		cartelaAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		cartelaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cartelaAtlas, jLauncher, "nine/cartelas/cartela.png", 0, 0);
		cartela = new Sprite(0,0, cartelaRegion.deepCopy());

		cfAtlas  =  new  BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cFont = new Font(cfAtlas, 
				Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD), 24, true, Color.WHITE);
		
		pfAtlas  =  new  BitmapTextureAtlas(256,256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		pFont = new Font(pfAtlas, 
				Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD), 18, true, Color.WHITE);
		
		//Back
		nBackAtlas =  new  BitmapTextureAtlas(256,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		nBackRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(nBackAtlas, jLauncher, "nine/cartelas/nback.png", 0, 0,5,1);		
		jLauncher.getTextureManager().loadTexture(this.cfAtlas);
		jLauncher.getTextureManager().loadTexture(this.pfAtlas);
		jLauncher.getTextureManager().loadTexture(this.nBackAtlas);		
		jLauncher.getFontManager().loadFont(this.cFont);	
		jLauncher.getFontManager().loadFont(this.pFont);		
		nBack = new AnimatedSprite[15];
		
		//fundo marcação
		nBack[0] = new AnimatedSprite(0,0,nBackRegion.deepCopy());
		nBack[0].setSize(56, 42);
		for ( int i = 1  ; i < 15 ; i++){
			nBack[i] = new AnimatedSprite(0,0,nBackRegion.deepCopy());
			nBack[i].setSize(56, 42);
		}		
		
		jLauncher.getTextureManager().loadTexture(cartelaAtlas);	
		
		cartelaNum = new ChangeableText[15];
	
		//primeira caixa
		cartelaNum[0] = new ChangeableText(5,42, cFont, "0", 3);
		cartelaNum[0].setSize(56, 42);
		// This position is overwritten by the layout loop below.
		nBack[0].setPosition(0, 3);
		nBack[0].attachChild(cartelaNum[0]);
		cartelaNum[0].setPosition(3, 6);
		cartelaNum[0].setColor(0,0,0);
			for ( int i = 1 ; i < 15 ; i++){
				cartelaNum[i] = new ChangeableText(5,42, cFont, String.valueOf(i), 2);
				nBack[i].attachChild(cartelaNum[i]);
				cartelaNum[i].setPosition(3, 6);
				cartelaNum[i].setColor(0,0,0);
			}					

			
		int a=0;
		float esq=0;
		int top=9;
			
		// Fills column by column, three cells down each column: 43 px between rows, 57.2 px
		// between columns and a 9 px top offset. For example, index 4 is column 1, row 1, at
		// (57.2, 52).
		for(int j=0; j<5; j++){
			for( int  i = 0  ; i < 3 ; i++){
				attachChild(nBack[a]);
				nBack[a].setPosition(esq, top);
			
				top = top + 42 + 1;

				a++;
			}		
			esq = esq + 56 + 1.2f;
			top=9;
		}
		
		linhas = new boolean[4];
		setas = new boolean[3];
		PospL = new int[4];
		PopP = new int[12];
		OrgCart();
		
		txtAposta = new ChangeableText(264, -18, pFont, "1", 2);
		txtAposta.setColor(0, 0, 0);	
		attachChild(txtAposta);
		
		saiuLinha =  new  boolean[3];
		notLinha =  new  boolean[3];
		
		// Attached after the cells so the card frame is drawn over them; the negative offset lines
		// the frame up around the grid.
		attachChild(cartela);
		cartela.setPosition(-6.5f, -23);	
	}

	/**
	 * Reads the 15 labels as integers (a non-numeric label throws NumberFormatException), sorts
	 * them ascending and writes them back in index order. Numbers therefore rise down each column,
	 * then across: with 1..15, column 0 shows 1, 2, 3. Each label is then centred in its 56 px
	 * cell, less 3 px. For example, a 26 px label goes to x = 28 - 13 - 3 = 12.
	 */
	public void OrgCart() {

		List <Integer> myCartNumbers = new ArrayList<Integer>() ;		

		for ( int i = 0  ; i < 15 ; i++){
			myCartNumbers.add(i,Integer.valueOf(cartelaNum[i].getText().trim()));
		}	

		Collections.sort(myCartNumbers);

		for ( int i = 0  ; i < 15 ; i++){
			cartelaNum[i].setText(String.valueOf(myCartNumbers.get(i)));
			cartelaNum[i].setPosition(nBack[i].getWidth()/2-cartelaNum[i].getWidth()/2-3, cartelaNum[i].getY());
		}	
	}

	/**
	 * goal is zero-based, hence the increment before comparing. Every cell showing that number
	 * gets tile 1 and white text, which marcado then counts as marked.
	 */
	public void CheckMark(int goal){		
		goal++;
		conta++;
		for ( int i=0; i<15; i++ ) {
			if (cartelaNum[i].getText().trim().equals(String.valueOf(goal).trim()) ) {				
				nBack[i].stopAnimation();
				cartelaNum[i].setColor(1, 1, 1);
				nBack[i].setCurrentTileIndex(1);
			}
		}	
	}

	/**
	 * Scores the first 42 entries of numeros (zero-based balls; the array must hold at least 42)
	 * by counting matches in each row. Result: [0] full card, [1] double line, [2] single line,
	 * [3] full card within the first 30 balls. The three flag fields are used as scratch and
	 * cleared before returning.
	 */
	public boolean[] CheckCartela(int numeros[], int para) {
			
		boolean[] cartelaChecked = new boolean[4];
		
		int l1 = 0;
		int l2 = 0;
		int l3 = 0;
		
		for ( int i=0 ; i < 42 ; i++){
			for ( int j=0 ; j < 15 ; j++){
				int tt = numeros[i] + 1 ;
		
				if (cartelaNum[j].getText().trim().equals(String.valueOf(tt).trim()) ) {

					if ((j ==  0) || (j ==  3) || (j ==  6) || (j ==  9) || (j ==  12)) { 
						l1++;
					}
					else if ( (j ==  1) || (j ==  4) || (j ==  7) || (j ==  10) || (j ==  13)) { 
						l2++;
					}
					else if ( (j ==  2) || (j ==  5) || (j ==  8) || (j ==  11) || (j ==  14)) { 
						l3++;
					}				
				}
			}
			// Checked after each ball, so the card counts as early only when its 15th match is
			// numeros[0..29]. A 15th match at numeros[30] gives a normal full card instead.
			if (i < 30) {
				if (l1+l2+l3 == 15) {
					saiuAcumulado = true;
				}
			}
		}

		if (!saiuAcumulado) {
			if ((l1+l2+l3)  == 15) {
				saiuBingo = true;
			}
		}
		
		if ((l1+l2+l3)  == 14) {
			saiuBingo = false;
		}
		
		if (!saiuBingo && !saiuAcumulado) {
		// Two rows summing to 10 means both are complete, since each row has five cells.
		if (l1 + l2 == 10) {
			saiuLinhaDupla = true;
		}}

		if (!saiuBingo && !saiuAcumulado) {
		if (l1 + l3  == 10) {
			saiuLinhaDupla = true;
		}}

		if (!saiuBingo && !saiuAcumulado) {
		if (l2 + l3  == 10) {
			saiuLinhaDupla = true;
		}}
		
		// Lines are only reported when no full card (early or not) and, for a single line, no double
		// line was found, so a bigger prize hides the smaller ones.
		if (!saiuBingo&&!saiuLinhaDupla&&!saiuAcumulado) {		
		if (l1 == 5) {
			cartelaChecked[2] = true;
		}}
		
		if (!saiuBingo&&!saiuLinhaDupla&&!saiuAcumulado) {		
		if (l2 == 5) {
			cartelaChecked[2] = true;
		}}
		
		if (!saiuBingo&&!saiuLinhaDupla&&!saiuAcumulado) {		
		if (l3 == 5) {
			cartelaChecked[2] = true;
		}}		
		
		// The fields are copied out and then reset, so this method leaves no flag set for
		// NenhumOutro or verPremio.
		cartelaChecked[0] = saiuBingo;
		cartelaChecked[1] = saiuLinhaDupla;
		cartelaChecked[3] = saiuAcumulado;
		
		saiuBingo = false;
		saiuLinhaDupla = false;
		saiuAcumulado = false;
		
		return cartelaChecked;
	}
	
	public void prepara() {
		if (aposta == 0) {
			aposta = 1;
		}
		premio = 0;
		pospremio = 0;	
		temExtra = false;
		for (int i=0; i < 4; i++) {
			PospL[i] = 0;
		}		
		for (int i=0; i < 11; i++) {
			PopP[i] = 0;
		}
	}
	
	public boolean NenhumOutro() {
		return !saiuBingo &&  !saiuLinhaDupla;
	}
	
	/**
	 * Unless the cartelaCheia field is set, each row with 5 marks is flagged as won. A row with 4
	 * marks blinks its missing cell and records a pending line prize of 4*aposta in PospL.
	 */
	public void ChecaLinhas() {

		ganho = 0;
		for (int i = 0; i < 3; i++) {				
			if (cartelaCheia == false) {
				if (c1linhas(i) == 5) {
					linhas[i] = true;						
					saiuLinha[i] = true;									
				}
				else if (c1linhas(i) == 4) {
					c1piscalinhas(i);
					PospL[i] = premios[0] * aposta;
					linhas[i] = true;			
				}
			}
		}		
	}

	/**
	 * Counts marked cells in row l; any l outside 0..2 returns 0.
	 */
	public int c1linhas(int l) {

		int cont = 0;
		int j;

		if ( l ==  0 ) {
			for ( j=0 ; j < 5 ; j++) {
				if (marcado(c1linha1[j])) {
					cont++;
				}
			}
		}
		else if ( l ==  1 ) {
			for ( j=0 ; j < 5 ; j++) {
				if (marcado(c1linha2[j])) {
					cont++;
				}
			}
		}
		else if ( l ==  2 ) {
			for ( j=0 ; j < 5 ; j++) {
				if (marcado(c1linha3[j])) {
					cont++;
				}
			}
		}		
		return cont;
	}

	public int linha1() {
		int cont = 0;
		for ( int j=0 ; j < 5 ; j++) {
			if (marcado(c1linha1[j])) {
				cont++;
			}
		}
		return cont;
	}
	public int linha2() {
		int cont = 0;
		for ( int j=0 ; j < 5 ; j++) {
			if (marcado(c1linha2[j])) {
				cont++;
			}
		}
		return cont;
	}
	public int linha3() {
		int cont = 0;
		for ( int j=0 ; j < 5 ; j++) {
			if (marcado(c1linha3[j])) {
				cont++;
			}
		}
		return cont;
	}

	/**
	 * Blinks only the unmarked cells of row l, alternating tiles 2 and 4 every 250 ms, so a 4-mark
	 * row shows just its missing cell. l must be 0..2, because setas has three slots.
	 */
	public void c1piscalinhas(int l) {
		int j;
		if ( l ==  0 ) {
				for ( j=0 ; j < 5 ; j++) {
					if (!marcado(c1linha1[j])) {
						cartelaNum[c1linha1[j]].setColor(1, 1, 1);
						nBack[c1linha1[j]].animate(new long[] {250, 250},new int[] {2,4},5000);
					}
				}		
		}
		else if ( l ==  1 ) {
			for ( j=0 ; j < 5 ; j++) {
				if (!marcado(c1linha2[j])) {
					cartelaNum[c1linha2[j]].setColor(1, 1, 1);
					nBack[c1linha2[j]].animate(new long[] {250, 250},new int[] {2,4},5000);
				}
			}	
		}
		else if ( l ==  2 ) {
			for ( j=0 ; j < 5 ; j++) {
				if (!marcado(c1linha3[j])) {
					cartelaNum[c1linha3[j]].setColor(1, 1, 1);
					nBack[c1linha3[j]].animate(new long[] {250, 250},new int[] {2,4},5000);
				}
			}			
		}	
		setas[l] = true;
	}	
	
	/**
	 * Counts marks over rows 0 and 1 only; 10 means both are full.
	 */
	public int linhadupla() {
		int k = 0;
		for ( int i = 0  ; i < 10 ; i++) {
			if (marcado(linhadupla1[i])) {
				k++;
			}
		}	
		return k;
	}
	
	/**
	 * Eight frames of 175 ms toggle tiles 0 and 2, so each loop lasts 1.4 s.
	 */
	public void piscalinhadupla() {
		for ( int i = 0  ; i < 10 ; i++) {
			if (!marcado(linhadupla1[i])) {
				nBack[linhadupla1[i]].animate(new long[] {175,175,175,175,175,175,175,175}
					,new int[] {0,2,0,2,0,2,0,2},5000);
			}
		}		
	}	
	
	public int cartelaCheia() {
		int k = 0;
		for ( int i = 0  ; i < 15 ; i++) {
			if (marcado(i)) {
				k++;
			}
		}	
		return k;
	}
	
	public void piscaCheia() {
		for ( int i = 0  ; i < 15 ; i++) {
			if (!marcado(i)) {
				nBack[i].animate(new long[] {175,175,175,175,175,175,175,175}
					,new int[] {0,2,0,2,0,2,0,2},5000);
			}
		}		
	}
	
	/**
	 * Tiles 1 and 3 both count as marked, so lighting a won row (tile 3) keeps it marked. The
	 * blink frames 0, 2 and 4 read as unmarked.
	 */
	public boolean marcado(int i) {
		if (nBack[i].getCurrentTileIndex() == 1 || nBack[i].getCurrentTileIndex() == 3) {
			return true;
		}
		return false;
	}

	public void setAposta(int aposta) {
		this.aposta = aposta;
		txtAposta.setText(String.valueOf(aposta));
	}
	
	/**
	 * The card frame is shown when b is false and hidden when it is true.
	 */
	public void setEnabled(boolean b) {
		if ( !b ) {
			cartela.setVisible(true);
		}
		else {
			cartela.setVisible(false);
		}
	}

	/**
	 * Claims every point, so the whole scene counts as this touch area, and onAreaTouched returns
	 * false so the touch is never consumed.
	 */
	public boolean contains(float pX, float pY) {
		return true;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {			
		return false;
	}

	/**
	 * Returns every cell to tile 0 with black text and stops blinking. This is what makes marcado
	 * report no marks for the next round.
	 */
	public void limpa() {		
		cartelaCheia = false;
		temExtra = false;
		pospremio = 0;
		conta = 0;
		ganho = 0;
		melado = false;
		extraPrice = 0;
		for ( int i = 0  ; i < 15 ; i++){		
			nBack[i].stopAnimation();
			nBack[i].setCurrentTileIndex(0);
			cartelaNum[i].setColor(0,0,0);			
		}			
		for (int i=0; i < 12; i++) {
			PopP[i] = 0;
		}
		for (int i=0; i < 3; i++) {
			saiuLinha[i] = false;
			notLinha[i] = false;	
			setas[i] = false;
		}
		saiuBingo = false;
		saiuLinhaDupla = false;
		notBingo = false;
		notLinhaDupla = false;
	}
	
	/**
	 * True only while at most 30 balls have been marked since limpa and the bet is at least 3.
	 */
	public boolean pagaAcumulado() {
		return conta < 31 && aposta > 2;
	}
	public void setNum() {
		for ( int i = 0  ; i < 15 ; i++){
			cartelaNum[i].setText(String.valueOf(this.cartNumeros[i]));
		}
		OrgCart();
	}
	
	/**
	 * Tile 3 both lights the cell and keeps marcado true.
	 */
	public void acendeCheia() {
		setas[0] = false;
		setas[1] = false;
		setas[2] = false;

		for ( int j=0 ; j < 15 ; j++) {			
			nBack[j].stopAnimation();
			nBack[j].setCurrentTileIndex(3);
		}	
	}
	
	public void acendeLinha1() {
		setas[0] = false;

		for ( int j=0 ; j < 5 ; j++) {			
				nBack[c1linha1[j]].stopAnimation();
				nBack[c1linha1[j]].setCurrentTileIndex(3);
		}	
	}
	
	public void acendeLinha2() {
		setas[1] = false;

		for ( int j=0 ; j < 5 ; j++) {			
				nBack[c1linha2[j]].stopAnimation();
				nBack[c1linha2[j]].setCurrentTileIndex(3);
		}	
	}
	
	public void acendeLinha3() {
		setas[2] = false;

		for ( int j=0 ; j < 5 ; j++) {			
			nBack[c1linha3[j]].stopAnimation();
			nBack[c1linha3[j]].setCurrentTileIndex(3);
		}	
	}

	/**
	 * Checks run from the biggest prize down. premio is overwritten by each later hit, while
	 * pospremio keeps the largest near miss and extraPrice adds up. For example, with aposta 1,
	 * row 0 full, row 1 at 4 and row 2 at 3: rows 0+1 give 9, so pospremio is 100 and extraPrice
	 * 3. Row 0 then sets premio to 4, and row 1 adds nothing because pospremio/aposta is already
	 * 100 and extraPrice has reached 3. ganho ends as 4.
	 */
	public void verPremio() {
		prepara();		
		ganho = 0;
		premio = 0;
		pospremio = 0;
		extraPrice = 0;
		melado = false;
		if (linha1()+ linha2() + linha3() ==  15){
			saiuBingo = true;
			premio = premios[2] * aposta;
			acendeCheia();
		}
		// 14 marks always leaves one pair of rows at 10 and two pairs at 9. With aposta 1 that
		// gives premio 100, pospremio 1000 and extraPrice 30 + 3 + 3 = 36.
		if (linha1()+ linha2() + linha3() ==  14){
			saiuBingo = false;
			pospremio = premios[2] * aposta;
			extraPrice = extraPrice + aposta * 30;
			melado = true;
			piscaCheia();
		}
		if ( !saiuBingo && (linha1()+ linha2() == 10)){
			saiuLinhaDupla = true;
			premio = premios[1] * aposta;
			acendeLinha1();
			acendeLinha2();
		}
		if (linha1()+ linha2() ==  9){
			pospremio = Math.max(pospremio, premios[1] * aposta);
			extraPrice = extraPrice + aposta * 3;
			melado = true;
			c1piscalinhas(0);
			c1piscalinhas(1);
		}
		if (!saiuBingo && (linha1()+ linha3() == 10)) {	
			saiuLinhaDupla = true;
			premio = premios[1] * aposta;
			acendeLinha1();
			acendeLinha3();
		}
		if (linha1()+ linha3() ==  9){
			pospremio = Math.max(pospremio, premios[1] * aposta);
			extraPrice = extraPrice + aposta * 3;
			melado = true;
			c1piscalinhas(0);
			c1piscalinhas(2);
		}
		
		if (!saiuBingo && (linha2()+ linha3() == 10)) {	
			saiuLinhaDupla = true;
			premio = premios[1] * aposta;
			acendeLinha3();
			acendeLinha2();
		}
		if (linha2()+ linha3() ==  9){
			pospremio = Math.max(pospremio, premios[1] * aposta);
			extraPrice = extraPrice + aposta * 3;
			melado = true;
			c1piscalinhas(2);
			c1piscalinhas(1);
		}
		if (!saiuBingo && !saiuLinhaDupla && (linha1() == 5)) {		
			saiuLinha[0] = true;
			premio = premios[0] * aposta;
			acendeLinha1();
		}
		// A single 4-mark row adds 4*aposta only while no double-line or full-card near miss is
		// pending (pospremio/aposta under 100). It adds aposta to extraPrice only while that is
		// below 3*aposta. For example, with aposta 2 and rows 0 and 1 at 4 marks each, pospremio
		// goes 0, 8, 16 and extraPrice goes 0, 2, 4.
		if ((linha1() ==  4)) {
			saiuLinha[0] = false;
			if (pospremio/aposta < 100) {
				pospremio = pospremio + (premios[0] * aposta);
			}
			if (extraPrice < aposta*3) {
				extraPrice = extraPrice + aposta;
			}
			c1piscalinhas(0);
		}
		if (!saiuBingo && !saiuLinhaDupla && (linha2() == 5)){		
			saiuLinha[1] = true;
			premio = premios[0] * aposta;
			acendeLinha2();

		}
		if ((linha2() ==  4)){
			saiuLinha[1] = false;
			if (pospremio/aposta < 100) {
				pospremio = pospremio + (premios[0] * aposta);
			}
			if (extraPrice < aposta*3) {
				extraPrice += aposta;
			}
			c1piscalinhas(1);
		}
		
		if (!saiuBingo && !saiuLinhaDupla && (linha3() == 5)){		
			saiuLinha[2] = true;
			premio = premios[0] * aposta;
			acendeLinha3();
		}
		if ((linha3() ==  4)){
			saiuLinha[2] = false;
			if (pospremio/aposta < 100) {
				pospremio = pospremio + (premios[0] * aposta);
			}
			if (extraPrice < aposta*3) {
				extraPrice += aposta;
			}
			c1piscalinhas(2);
		}

		// ganho equals the won prize only; the near-miss values stay in pospremio and extraPrice.
		ganho = premio;		
	}
}

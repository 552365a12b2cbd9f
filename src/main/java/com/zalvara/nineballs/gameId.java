package com.zalvara.nineballs;

import android.content.Intent;

/**
 * Process-wide static settings; they reset whenever the process restarts.
 */
public class gameId {

	/* Dados do jogo: servidor, dono e identificadores */
 	
	public static String Servidor;

	public static String Dono, SkinID; 	//a variável SkinID é livre, é utilizado para separar skins caso necessário
	public static int GameID, bolasExtras;	// Jogos Extras para trava, no select item caso seja por usar (un use)
	
	/* Essa variavel "touch" serve para saber se foi tocado na tela, caso seja 0 não houve toque */
	public static int touch;

	public static Intent retorno = null;
		
	public static boolean CompraAuto, SemParar;	


	static {
 
		// Set once when the class loads; every other field keeps its Java default of null, 0 or
		// false.
		Servidor = "http://www.terminalowner.example/android/";
		Dono = "terminalowner";
		
	}

}

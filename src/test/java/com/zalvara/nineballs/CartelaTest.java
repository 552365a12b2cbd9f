/*
 * Tests the card that a NineBall activity builds under Robolectric, after deal swaps in a fixed
 * set of numbers and sets the bet to 2. The sorted numbers fill the cells column by column, so row
 * r holds cells r, r+3, r+6, r+9 and r+12, and ROW1 is cells 0, 3, 6, 9 and 12. Balls are
 * zero-based, so mark and draw subtract one from each card number. At bet 2 the expected prizes
 * are 8 for a line, 200 for two lines and 2000 for the full card, which is 4, 100 and 1000 times
 * the bet.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card that NineBall creates, dealt 1,3,5,7,9,12,14,18,22,27,33,41,45,50,60. */
@RunWith(RobolectricTestRunner.class)
public class CartelaTest {

    static final int[] ROW1 = {1, 7, 14, 27, 45};
    static final int[] ROW2 = {3, 9, 18, 33, 50};
    static final int[] ROW3 = {5, 12, 22, 41, 60};

    Cartela cartela;

    @Before
    public void deal() {
        cartela = Robolectric.buildActivity(NineBall.class).setup().get().cartela;
        // The numbers are given unsorted; dealBetEnableAndReset expects setNum to show them in
        // ascending order.
        cartela.cartNumeros = new int[] {45, 3, 12, 9, 27, 33, 1, 18, 60, 22, 5, 41, 14, 50, 7};
        cartela.setNum();
        cartela.setAposta(2);
    }

    /** Marks the given one-based numbers the way the game draws them, zero-based. */
    void mark(int[]... rows) {
        for (int[] row : rows) {
            for (int n : row) {
                cartela.CheckMark(n - 1);
            }
        }
    }

    /** 42 zero-based balls: the given numbers from position start on, the rest numbers off the card. */
    static int[] draw(int start, int[]... rows) {
        List<Integer> given = new ArrayList<>();
        for (int[] row : rows) {
            for (int n : row) given.add(n);
        }
        int[] balls = new int[42];
        // off counts up only when it is used, so the filler numbers run 61, 62 and on, and never
        // repeat or land on the card; for example draw(0, ROW3) gives balls 4, 11, 21, 40 and 59,
        // then 60 to 96.
        for (int i = 0, off = 61; i < 42; i++) {
            int g = i - start;
            balls[i] = (g >= 0 && g < given.size() ? given.get(g) : off++) - 1;
        }
        return balls;
    }

    AnimatedSprite cell(int i) {
        return (AnimatedSprite) cartela.getChild(i);
    }

    String[] texts() {
        String[] t = new String[15];
        for (int i = 0; i < 15; i++) t[i] = cartela.cartelaNum[i].getText();
        return t;
    }

    @Test
    public void dealBetEnableAndReset() {
        assertArrayEquals(new String[] {"1", "3", "5", "7", "9", "12", "14", "18", "22", "27", "33", "41", "45", "50", "60"}, texts());
        // Child 15 shows the bet and child 16 is the cover that disabling the card makes visible.
        assertEquals("2", ((ChangeableText) cartela.getChild(15)).getText());
        Entity cover = cartela.getChild(16);
        cartela.setEnabled(false);
        assertTrue(cover.isVisible());
        cartela.setEnabled(true);
        assertFalse(cover.isVisible());

        mark(new int[] {1, 7, 14, 27}, ROW2);
        cartela.verPremio();
        // Row 2 is complete and row 1 is one cell short, so melado is set, row index 1 is flagged
        // and cell 12 animates, which holds the missing 45.
        assertTrue(cartela.melado && cartela.saiuLinha[1] && cell(12).isAnimationRunning());
        cartela.limpa();
        for (int i = 0; i < 15; i++) {
            assertFalse(cartela.marcado(i));
            assertFalse(cell(i).isAnimationRunning());
            assertEquals(0f, cartela.cartelaNum[i].getRed(), 0f);
        }
        assertFalse(cartela.saiuLinha[1] || cartela.melado);
        assertEquals(0, cartela.ganho);
        mark(ROW1);
        cartela.verPremio();
        assertEquals("the bet is kept", 8, cartela.premio);
    }

    @Test
    public void markAndCount() {
        cartela.CheckMark(0);
        assertTrue(cartela.marcado(0));
        assertEquals(1, cell(0).getCurrentTileIndex());
        assertEquals(1f, cartela.cartelaNum[0].getRed(), 0f);
        cartela.CheckMark(1);
        assertEquals(1, cartela.cartelaCheia());

        // Row 1 then holds 1, 7 and 14, row 2 holds 3 and 9, and row 3 holds 5; linhadupla adds
        // the first two rows, 3 + 2 = 5, and number 2 from CheckMark(1) is not on the card.
        mark(new int[] {7, 14, 3, 9, 5});
        assertEquals(3, cartela.linha1());
        assertEquals(2, cartela.linha2());
        assertEquals(1, cartela.linha3());
        assertEquals(3, cartela.c1linhas(0));
        assertEquals(2, cartela.c1linhas(1));
        assertEquals(1, cartela.c1linhas(2));
        assertEquals(5, cartela.linhadupla());
        assertEquals(6, cartela.cartelaCheia());
    }

    @Test
    public void checkCartelaSlots() {
        // With all fifteen numbers drawn first, only slot 3 is set; drawn at positions 27 to 41,
        // the last fifteen, slot 0 is set and slot 3 is not. Slot 1 means two rows and slot 2
        // means one row.
        boolean[] early = cartela.CheckCartela(draw(0, ROW1, ROW2, ROW3), 0);
        assertArrayEquals("the jackpot hides the smaller prizes", new boolean[] {false, false, false, true}, early);
        boolean[] late = cartela.CheckCartela(draw(27, ROW1, ROW2, ROW3), 0);
        assertTrue(late[0]);
        assertFalse(late[3]);
        boolean[] twoRows = cartela.CheckCartela(draw(0, ROW1, ROW2), 0);
        assertArrayEquals(new boolean[] {false, true, false, false}, twoRows);
        boolean[] oneRow = cartela.CheckCartela(draw(0, ROW3), 0);
        assertArrayEquals(new boolean[] {false, false, true, false}, oneRow);
        assertArrayEquals(new boolean[4], cartela.CheckCartela(draw(0), 0));
    }

    @Test
    public void linesAndPrizes() {
        mark(ROW1);
        cartela.verPremio();
        assertEquals(8, cartela.premio);
        assertEquals(8, cartela.ganho);
        assertTrue(cartela.NenhumOutro());
        for (int i : new int[] {0, 3, 6, 9, 12}) assertEquals(3, cell(i).getCurrentTileIndex());

        cartela.limpa();
        // With four of row 1 marked, nothing is paid yet, pospremio holds the 8 that a completed
        // line would pay, and cell 12 animates without being marked.
        mark(new int[] {1, 7, 14, 27});
        cartela.verPremio();
        assertEquals(0, cartela.ganho);
        assertEquals(8, cartela.pospremio);
        assertEquals(2, cartela.extraPrice);
        assertTrue(cell(12).isAnimationRunning());
        assertFalse(cartela.marcado(12));
        cartela.limpa();
        mark(new int[] {1, 7, 14, 27});
        cartela.ChecaLinhas();
        assertTrue(cartela.linhas[0]);
        assertTrue(cell(12).isAnimationRunning());
        assertEquals(2, cell(12).getCurrentTileIndex());

        cartela.limpa();
        mark(ROW1, ROW2);
        cartela.verPremio();
        assertEquals(200, cartela.ganho);

        cartela.limpa();
        mark(ROW1, ROW2, ROW3);
        cartela.verPremio();
        assertEquals(2000, cartela.ganho);
        // A full card gives all fifteen cells tile 3, the same tile the cells of a won line get.
        for (int i = 0; i < 15; i++) assertEquals(3, cell(i).getCurrentTileIndex());
        assertFalse(cartela.NenhumOutro());

        cartela.limpa();
        mark(new int[] {1, 7, 14, 27}, ROW2, ROW3);
        cartela.verPremio();
        assertTrue(cartela.melado);
        assertTrue(cell(12).isAnimationRunning());
        assertFalse(cartela.marcado(12));
        assertEquals("one cell from the full card", 2000, cartela.pospremio);
    }

    @Test
    public void jackpotRight() {
        cartela.limpa();
        cartela.setAposta(3);
        // Ball index 89 is number 90, which is off the card; exactly 30 calls pay the jackpot at
        // bet 3, while bet 2 or a 31st call does not.
        for (int i = 0; i < 30; i++) cartela.CheckMark(89);
        assertTrue(cartela.pagaAcumulado());
        cartela.setAposta(2);
        assertFalse(cartela.pagaAcumulado());
        cartela.setAposta(3);
        cartela.CheckMark(89);
        assertFalse(cartela.pagaAcumulado());
    }
}

/*
 * Deals a shuffled 52-card deck for a higher/lower round, encoding each card as suit*13 + rank,
 * with rank 0 a two and 12 an ace. RandomizeCards shuffles, forces the first card to a middle
 * rank, then moves a card with a randomly chosen relation to it into position 1 as the player
 * card. The deck and deal position are static, so every caller shares one deal and should call
 * RandomizeCards before reading cards.
 */
package com.synoza.gold_slots.double_game;

import java.util.Random;

public class Stack
{
    public static final int CLUBS_2 = 0;
    public static final int CLUBS_3 = 1;
    public static final int CLUBS_4 = 2;
    public static final int CLUBS_5 = 3;
    public static final int CLUBS_6 = 4;
    public static final int CLUBS_7 = 5;
    public static final int CLUBS_8 = 6;
    public static final int CLUBS_9 = 7;
    public static final int CLUBS_10 = 8;
    public static final int CLUBS_J = 9;
    public static final int CLUBS_Q = 10;
    public static final int CLUBS_K = 11;
    public static final int CLUBS_A = 12;

    public static final int DIAMONDS_2 = 13;
    public static final int DIAMONDS_3 = 14;
    public static final int DIAMONDS_4 = 15;
    public static final int DIAMONDS_5 = 16;
    public static final int DIAMONDS_6 = 17;
    public static final int DIAMONDS_7 = 18;
    public static final int DIAMONDS_8 = 19;
    public static final int DIAMONDS_9 = 20;
    public static final int DIAMONDS_10 = 21;
    public static final int DIAMONDS_J = 22;
    public static final int DIAMONDS_Q = 23;
    public static final int DIAMONDS_K = 24;
    public static final int DIAMONDS_A = 25;

    public static final int HEARTS_2 = 26;
    public static final int HEARTS_3 = 27;
    public static final int HEARTS_4 = 28;
    public static final int HEARTS_5 = 29;
    public static final int HEARTS_6 = 30;
    public static final int HEARTS_7 = 31;
    public static final int HEARTS_8 = 32;
    public static final int HEARTS_9 = 33;
    public static final int HEARTS_10 = 34;
    public static final int HEARTS_J = 35;
    public static final int HEARTS_Q = 36;
    public static final int HEARTS_K = 37;
    public static final int HEARTS_A = 38;

    public static final int SPADES_2 = 39;
    public static final int SPADES_3 = 40;
    public static final int SPADES_4 = 41;
    public static final int SPADES_5 = 42;
    public static final int SPADES_6 = 43;
    public static final int SPADES_7 = 44;
    public static final int SPADES_8 = 45;
    public static final int SPADES_9 = 46;
    public static final int SPADES_10 = 47;
    public static final int SPADES_J = 48;
    public static final int SPADES_Q = 49;
    public static final int SPADES_K = 50;
    public static final int SPADES_A = 51;

    private static final int CARDS_NUM = 52;
    private static final int CARDS_OFFSET = 13;

    /**
     * Until the first RandomizeCards every entry is 0; afterwards it holds a permutation of 0..51.
     */
    private static int[] cards = new int[CARDS_NUM];
    /**
     * Next index GetNextRandomCard returns; reset to 0 on each shuffle.
     */
    private static int currentRandomCard = 0;

    public static void RandomizeCards()
    {
        currentRandomCard = 0;
        for(int i = 0; i < CARDS_NUM; ++i)
            cards[i] = i;

        Random random = new Random();
        for(int i = CARDS_NUM - 1; i >= 1; --i)
        {
            int j = random.nextInt(i + 1);
            int temp = cards[j];
            cards[j] = cards[i];
            cards[i] = temp;
        }

        // Order matters: the player card is picked relative to cards[0], so the first card must be
        // settled before FindPickCard runs.
        ProcessFirstCard();
        FindPickCard();
    }

    // The first card must be neither a 2 nor an ace, so both lower and higher cards exist
    private static void ProcessFirstCard()
    {
        Random random = new Random();
        // (c+1)%13==0 catches aces and c%13==0 catches twos, e.g. card 25 gives 26%13==0 and is
        // swapped out. Partners come from indices 0..50, and drawing 0 leaves that pass unchanged.
        while((cards[0] + 1) % CARDS_OFFSET == 0 || (cards[0]) % CARDS_OFFSET == 0)
        {
            int rand = random.nextInt(cards.length - 1);
            int temp = cards[0];
            cards[0] = cards[rand];
            cards[rand] = temp;
        }
    }

    private static void FindPickCard()
    {
        Random random = new Random();
        // About 10% tie, 40% player card higher (Compare gives -1 when the first card is lower)
        // and 50% player card lower.
        double p = random.nextDouble();
        if(p <= 0.1) SetPlayerCard(0);
        else if(p <= 0.5) SetPlayerCard(-1);
        else SetPlayerCard(1);
    }

    private static void SetPlayerCard(int compare)
    {
        // Because cards[0] is neither a two nor an ace, each relation has a match, including three
        // same-rank cards for a tie; if cards[1] already matches it swaps with itself.
        for(int i = 1; i < cards.length; ++i)
        {
            if(Stack.Compare(cards[0], cards[i]) == compare)
            {
                int temp = cards[1];
                cards[1] = cards[i];
                cards[i] = temp;
                break;
            }
        }
    }

    public static int GetPlayerCard()
    {
        return cards[1];
    }

    /**
     * Deals from index 0, so the first two calls after a shuffle return the first card and then
     * the player card; gives -1 after all 52.
     */
    public static int GetNextRandomCard()
    {
        int ret = -1;
        if(currentRandomCard < cards.length)
        {
            ret = cards[currentRandomCard];
            ++currentRandomCard;
        }
        return ret;
    }

    /**
     * Ignores the deck: rank 0..5 in a random suit, e.g. nextCard 3 and mul 2 give 29, HEARTS_5.
     */
    public static int GetLowerRandomCard()
    {
        Random random = new Random();
        int nextCard = random.nextInt(6);
        int mul = random.nextInt(4);
        return mul * CARDS_OFFSET + nextCard;
    }

    /**
     * Ranks 6..11, eight to king; never an ace.
     */
    public static int GetUpperRandomCard()
    {
        Random random = new Random();
        int nextCard = random.nextInt(6) + 6;
        int mul = random.nextInt(4);
        return mul * CARDS_OFFSET + nextCard;
    }

    /**
     * Ranks only; the modulo drops suit, so CLUBS_5 (3) and HEARTS_5 (29%13=3) compare as 0.
     */
    public static int Compare(int card_1, int card_2)
    {
        int firstCard = card_1;
        int secondCard = card_2;

        firstCard %= CARDS_OFFSET;
        secondCard %= CARDS_OFFSET;

        return firstCard < secondCard ? -1 : (firstCard > secondCard ? 1 : 0);
    }
}

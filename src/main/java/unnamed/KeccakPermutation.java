/*
 * Runs one fixed round of bitwise logic over the integer words held in a shared CipherState and
 * rewrites them in place. The single apply method is a long straight-line sequence in which each
 * step reads the fields' current values and stores an AND, OR, XOR or AND-NOT result back into a
 * field. Later steps therefore see earlier writes, and the order of the statements fixes the
 * result. Many fields serve as scratch values that are overwritten several times, while others are
 * updated by XORing a freshly computed value into their old contents. There are no shifts or
 * rotations, so every bit position of the result depends only on the same bit position of the
 * fields that feed it. All data in and out travels through the state object.
 */
package unnamed;

/**
 * Updates the shared cipher state words through a fixed network of AND, OR,
 * XOR and NOT operations. The byte array arguments are not used.
 */
final class KeccakPermutation implements Permutation {

    /**
     * Shared with the caller by reference and never copied. Every step of apply reads and
     * overwrites its fields directly. Any other holder of the same CipherState therefore sees the
     * new values once apply returns, and the next call starts from whatever this call left behind.
     */
    private final CipherState state;

    /**
     * The state is stored without a null check, so a null state only fails with a
     * NullPointerException on the first apply call.
     */
    KeccakPermutation(final CipherState state) {
        // Keeps the caller's object itself. Because the field is final, every apply call on this
        // instance works on this one CipherState for the life of the object.
        this.state = state;
    }

    /**
     * Each call runs one fixed sequence with no loops, branches or early exits, so the same fields
     * are read and written in the same order every time and the amount of work never depends on
     * the data. The state is mutated in place, so two calls in a row give a different result from
     * one call. A caller that needs the values from before the call must save them first.
     */
    @Override
    public final void apply(final byte[] input, final byte[] output) {

        // In this opening block, bravoOscar, alphaBigKilo, alphaZulu, bravoBigJuliet,
        // bravoBigKilo, charlieDelta, bravoIndia, bravoAlpha, alphaPapa, charlieIndia and
        // bravoZulu are each assigned before they are read, so whatever they held on entry is
        // discarded. The form x & ~y keeps the bits that are set in x and clear in y. For bigDelta
        // 1100 and bigTango 1010 it gives 0100.
        state.bravoOscar = state.bigDelta & ~state.bigTango;
        // bravoBigTango is the first field combined with its own entry value. Every 1 bit of the
        // AND-NOT just computed flips the matching bit of bravoBigTango, and the other bits stay
        // as they were.
        state.bravoBigTango = state.bravoOscar ^ state.bravoBigTango;
        // The AND-NOT value stored in bravoOscar one step earlier lasts only long enough to be
        // folded into bravoBigTango. Here it is replaced by alphaBravo OR bigTango, which the next
        // step XORs with alphaBigZulu. That result is read again much further down, where
        // bravoOscar is masked by bigLima.
        state.bravoOscar = state.alphaBravo | state.bigTango;
        state.bravoOscar = state.alphaBigZulu ^ state.bravoOscar;
        // alphaBigKilo holds the bits where exactly one of bigTango and bigDelta is set. The next
        // two steps derive bravoBigLima and alphaZulu from it before either input changes.
        state.alphaBigKilo = state.bigTango ^ state.bigDelta;
        state.bravoBigLima = state.alphaBigKilo ^ state.alphaBravo;
        state.alphaZulu = state.alphaBigKilo & ~state.alphaBravo;
        state.bravoBigJuliet = state.bigTango & state.bigDelta;
        // These two steps leave bravoBigKilo equal to bravoBigJuliet AND alphaBravo, because J ^
        // (J & ~A) keeps the bits of J that A also has. With J = 1100 and A = 1010, J & ~A is
        // 0100, and 1100 ^ 0100 gives 1000, which equals 1100 & 1010.
        state.bravoBigKilo = state.bravoBigJuliet & ~state.alphaBravo;
        state.bravoBigKilo = state.bravoBigJuliet ^ state.bravoBigKilo;
        // charlieDelta and bravoIndia start from the same OR of alphaBravo and bravoBigJuliet, and
        // only charlieDelta is then XORed with alphaBigZulu. bravoIndia keeps the bare OR until it
        // is widened with bigLima further down.
        state.charlieDelta = state.alphaBravo | state.bravoBigJuliet;
        state.charlieDelta = state.alphaBigZulu ^ state.charlieDelta;
        state.bravoIndia = state.alphaBravo | state.bravoBigJuliet;
        state.bravoAlpha = state.bigDelta & ~state.bravoBigJuliet;
        state.alphaPapa = state.alphaBravo | state.bravoAlpha;
        state.alphaPapa = state.alphaBigZulu ^ state.alphaPapa;
        // bravoBigJuliet is bigTango AND bigDelta here, so the AND-NOT keeps the bits where both
        // are set and alphaBravo is clear. charlieIndia XORs that into bigTango and bravoZulu XORs
        // the same mask into bigDelta, giving two values that differ wherever bigTango and
        // bigDelta differ.
        state.charlieIndia = state.bravoBigJuliet & ~state.alphaBravo;
        state.charlieIndia = state.bigTango ^ state.charlieIndia;
        state.bravoZulu = state.bravoBigJuliet & ~state.alphaBravo;
        state.bravoZulu = state.bigDelta ^ state.bravoZulu;
        // alphaBigEcho is cleared wherever bigIndia has a 1 bit and then XORed with
        // alphaBigVictor. This is why both bigIndia and alphaBigVictor must still hold their entry
        // values at this point. bigIndia is not rewritten until much later, and alphaBigVictor not
        // until it is rebuilt from bigPapa below.
        state.alphaBigEcho &= ~state.bigIndia;
        state.alphaBigEcho = state.alphaBigVictor ^ state.alphaBigEcho;
        // The alphaUniform chain ORs in bigIndia, XORs alphaBigWhiskey, masks the result out of
        // bigYankee and XORs alphaBigEcho. The final value is XORed into hotel, which keeps its
        // old bits except where the chain produced a 1. alphaUniform itself is overwritten on the
        // very next step, so hotel is the only place this result survives.
        state.alphaUniform = state.bigIndia | state.alphaUniform;
        state.alphaUniform = state.alphaBigWhiskey ^ state.alphaUniform;
        state.alphaUniform = state.bigYankee & ~state.alphaUniform;
        state.alphaUniform = state.alphaBigEcho ^ state.alphaUniform;
        state.hotel = state.alphaUniform ^ state.hotel;
        // This starts a cascade. The new alphaUniform flips bits in bravoBigDelta, that updated
        // word flips alphaVictor, then alphaBigHotel, and finally zulu. A single 1 bit in
        // alphaUniform therefore flips the same bit in all four of those fields.
        state.alphaUniform = state.bigAlpha & state.bigIndia;
        state.alphaUniform = state.charlie ^ state.alphaUniform;
        state.bravoBigDelta = state.alphaUniform ^ state.bravoBigDelta;
        state.alphaVictor = state.bravoBigDelta ^ state.alphaVictor;
        state.alphaBigHotel = state.alphaVictor ^ state.alphaBigHotel;
        state.zulu = state.alphaBigHotel ^ state.zulu;
        // alphaBigHotel, just updated by the cascade, is replaced here by romeo AND NOT zulu, so
        // of that cascade only zulu keeps the accumulated result. zulu must already hold its new
        // value, because it is read here and in the next several steps.
        state.alphaBigHotel = state.romeo & ~state.zulu;
        // alphaVictor and bravoBigDelta get the same OR of zulu and romeo. XORing romeo back out
        // of bravoBigDelta then leaves zulu AND NOT romeo. For zulu 1100 and romeo 1010, the OR is
        // 1110 and 1110 ^ 1010 is 0100, which equals 1100 & 0101.
        state.alphaVictor = state.zulu | state.romeo;
        state.bravoBigDelta = state.zulu | state.romeo;
        state.bravoBigDelta = state.romeo ^ state.bravoBigDelta;
        // bravoBigDelta ends this block as bigHotel with every bit of zulu-and-not-romeo removed,
        // and then with every bit of juliet removed as well.
        state.bravoBigDelta = state.bigHotel & ~state.bravoBigDelta;
        state.bravoBigDelta &= ~state.juliet;
        state.bravoCharlie = state.zulu | state.bravoCharlie;
        // bravoNovember is masked by bigIndia and XORed with bravoBigZulu. The result flips
        // bravoBigCharlie, whose new value flips alphaFoxtrot. alphaFoxtrot is updated here before
        // the many steps below that mask with it.
        state.bravoNovember &= ~state.bigIndia;
        state.bravoNovember = state.bravoBigZulu ^ state.bravoNovember;
        state.bravoBigCharlie = state.bravoNovember ^ state.bravoBigCharlie;
        state.alphaFoxtrot = state.bravoBigCharlie ^ state.alphaFoxtrot;
        // bravoBigCharlie is overwritten with alphaFoxtrot AND bigPapa. This intermediate is read
        // by several of the following steps, including the bravoNovember and bravoBigZulu
        // rebuilds, so it must be set before them.
        state.bravoBigCharlie = state.alphaFoxtrot & state.bigPapa;
        state.bravoBigRomeo = state.bravoBigCharlie ^ state.bravoBigRomeo;
        state.bravoBigRomeo |= state.delta;
        state.bravoBigRomeo = state.alphaFoxtrot ^ state.bravoBigRomeo;
        // bravoNovember becomes bravoBigCharlie ^ (bigHotel & bravoBigCharlie), which is
        // bravoBigCharlie AND NOT bigHotel. That value is XORed into alphaBigYankee before
        // alphaBigYankee is ORed with zulu.
        state.bravoNovember = state.bigHotel & state.bravoBigCharlie;
        state.bravoNovember = state.bravoBigCharlie ^ state.bravoNovember;
        state.alphaBigYankee = state.bravoNovember ^ state.alphaBigYankee;
        state.alphaBigYankee = state.zulu | state.alphaBigYankee;
        // bravoNovember is rebuilt as bigPapa AND NOT bravoBigCharlie. bravoBigZulu and
        // alphaUniform then receive the identical value bigHotel AND NOT bravoNovember. Only
        // alphaUniform is narrowed further, to the bits of delta outside it.
        state.bravoNovember = state.bigPapa & ~state.bravoBigCharlie;
        state.bravoBigZulu = state.bigHotel & ~state.bravoNovember;
        state.alphaUniform = state.bigHotel & ~state.bravoNovember;
        state.alphaUniform = state.delta & ~state.alphaUniform;
        state.alphaBigEcho = state.bravoNovember ^ state.bigHotel;
        // After these two steps alphaBigWhiskey holds the bits set in bigHotel and bigPapa but
        // clear in alphaFoxtrot. It is then removed from delta to seed alphaBigVictor.
        state.alphaBigWhiskey = state.bigPapa & ~state.alphaFoxtrot;
        state.alphaBigWhiskey = state.bigHotel & state.alphaBigWhiskey;
        state.alphaBigVictor = state.delta & ~state.alphaBigWhiskey;
        // bravoPapa absorbs alphaFoxtrot into its entry value and feeds the alphaWhiskey chain. It
        // is replaced a few steps later by bigHotel AND alphaFoxtrot, so the entry value matters
        // only for alphaWhiskey.
        state.bravoPapa = state.alphaFoxtrot ^ state.bravoPapa;
        state.alphaWhiskey = state.bravoPapa | state.delta;
        state.alphaWhiskey = state.zulu | state.alphaWhiskey;
        state.alphaWhiskey = state.bravoPapa ^ state.alphaWhiskey;
        state.alphaWhiskey = state.bigXray | state.alphaWhiskey;
        state.bravoPapa = state.bigHotel & state.alphaFoxtrot;
        state.alphaEcho = state.bravoPapa & ~state.delta;
        state.bravoUniform = state.alphaFoxtrot & ~state.bigPapa;
        state.bravoBigYankee = state.bravoUniform ^ state.bravoBigYankee;
        state.bravoUniform = state.delta & state.bravoBigYankee;
        state.bravoUniform = state.zulu | state.bravoUniform;
        // bravoBigIndia is the OR of alphaFoxtrot and bigPapa. It first flips alphaOscar, whose
        // new value then flows through alphaUniform into alphaBigYankee, and it is also XORed into
        // alphaBigVictor before zulu's bits are cleared from that word.
        state.bravoBigIndia = state.alphaFoxtrot | state.bigPapa;
        state.alphaOscar = state.bravoBigIndia ^ state.alphaOscar;
        state.alphaUniform = state.alphaOscar ^ state.alphaUniform;
        state.alphaBigYankee = state.alphaUniform ^ state.alphaBigYankee;
        state.alphaBigVictor = state.bravoBigIndia ^ state.alphaBigVictor;
        state.alphaBigVictor &= ~state.zulu;
        state.alphaUniform = state.delta & ~state.alphaFoxtrot;
        // alphaOscar, just used as an accumulator, is overwritten with alphaFoxtrot XOR bigPapa.
        // From here it serves as a mask for the bravoBigNovember, bravoBigZulu, bravoUniform and
        // bravoBigOscar updates below.
        state.alphaOscar = state.alphaFoxtrot ^ state.bigPapa;
        // The alphaBigDelta chain alternates masks from bigHotel, delta and zulu with XORs of
        // bravoNovember, bravoPapa and alphaEcho. It then ORs in bigXray, XORs alphaBigYankee, and
        // its result flips bravoBravo. bravoBravo is later used as a mask in several updates.
        state.alphaBigDelta = state.bigHotel & state.alphaOscar;
        state.alphaBigDelta = state.bravoNovember ^ state.alphaBigDelta;
        state.alphaBigDelta = state.delta & ~state.alphaBigDelta;
        state.alphaBigDelta = state.bravoPapa ^ state.alphaBigDelta;
        state.alphaBigDelta &= ~state.zulu;
        state.alphaBigDelta = state.alphaEcho ^ state.alphaBigDelta;
        state.alphaBigDelta = state.bigXray | state.alphaBigDelta;
        state.alphaBigDelta = state.alphaBigYankee ^ state.alphaBigDelta;
        state.bravoBravo = state.alphaBigDelta ^ state.bravoBravo;
        // bravoBigNovember ends up XORed with both alphaOscar and delta. XOR order does not
        // matter, so this equals XORing in their combined difference. The resulting word is read
        // by the bravoUniform chain below.
        state.bravoBigNovember = state.alphaOscar ^ state.bravoBigNovember;
        state.bravoBigNovember ^= state.delta;
        // bravoBigZulu is rebuilt three times in a row. The first result flips bravoCharlie, the
        // second flips alphaBigVictor, and the third is carried on into bravoUniform. Each rebuild
        // overwrites the previous one, so the order of these reads decides which version each
        // target receives.
        state.bravoBigZulu = state.alphaOscar ^ state.bravoBigZulu;
        state.bravoBigZulu &= ~state.delta;
        state.bravoBigZulu = state.alphaBigEcho ^ state.bravoBigZulu;
        state.bravoCharlie = state.bravoBigZulu ^ state.bravoCharlie;
        state.bravoBigZulu = state.delta & state.alphaOscar;
        state.bravoBigZulu = state.alphaBigEcho ^ state.bravoBigZulu;
        state.alphaBigVictor = state.bravoBigZulu ^ state.alphaBigVictor;
        state.bravoBigZulu = state.bigHotel & state.alphaOscar;
        state.bravoBigZulu = state.bravoBigCharlie ^ state.bravoBigZulu;
        state.bravoBigZulu |= state.delta;
        state.bravoBigZulu = state.bravoBigYankee ^ state.bravoBigZulu;
        state.bravoUniform = state.bravoBigZulu ^ state.bravoUniform;
        // bravoUniform has bigXray's bits cleared, is XORed with bravoCharlie, and its result
        // flips alpha. alpha is then used as a mask in many later steps, starting in the bigGolf
        // and yankee blocks.
        state.bravoUniform &= ~state.bigXray;
        state.bravoUniform = state.bravoCharlie ^ state.bravoUniform;
        state.alpha = state.bravoUniform ^ state.alpha;
        // The second bravoUniform chain applies bigHotel, bravoBigIndia, delta, alphaBigWhiskey,
        // zulu and bravoBigNovember in turn. It feeds alphaWhiskey, and that sum flips oscar.
        state.bravoUniform = state.bigHotel & ~state.alphaOscar;
        state.bravoUniform = state.bravoBigIndia ^ state.bravoUniform;
        state.bravoUniform |= state.delta;
        state.bravoUniform = state.alphaBigWhiskey ^ state.bravoUniform;
        state.bravoUniform &= ~state.zulu;
        state.bravoUniform = state.bravoBigNovember ^ state.bravoUniform;
        state.alphaWhiskey = state.bravoUniform ^ state.alphaWhiskey;
        state.oscar = state.alphaWhiskey ^ state.oscar;
        // bravoBigOscar absorbs alphaOscar. The alphaUniform chain then mixes in zulu,
        // bravoBigRomeo, bigXray and alphaBigVictor, and its result flips bigKilo.
        state.bravoBigOscar = state.alphaOscar ^ state.bravoBigOscar;
        state.alphaUniform = state.bravoBigOscar ^ state.alphaUniform;
        state.alphaUniform = state.zulu | state.alphaUniform;
        state.alphaUniform = state.bravoBigRomeo ^ state.alphaUniform;
        state.alphaUniform |= state.bigXray;
        state.alphaUniform = state.alphaBigVictor ^ state.alphaUniform;
        state.bigKilo = state.alphaUniform ^ state.bigKilo;
        // alphaUniform is set to golf OR bigKilo. It is left untouched until alphaHotel is XORed
        // into it much further down, so it keeps this combination of the just-updated bigKilo
        // across the whole stretch in between.
        state.alphaUniform = state.golf | state.bigKilo;
        // alphaHotel is ORed with bravoBigAlpha, XORed with sierra, and folded into bigWhiskey.
        // The new bigWhiskey becomes the common mask for the alphaSierra, bravoBigUniform,
        // bravoBigBravo and alphaBigPapa updates that follow.
        state.alphaHotel = state.bravoBigAlpha | state.alphaHotel;
        state.alphaHotel = state.sierra ^ state.alphaHotel;
        state.bigWhiskey = state.alphaHotel ^ state.bigWhiskey;
        state.alphaSierra &= state.bigWhiskey;
        state.alphaSierra = state.bravoTango ^ state.alphaSierra;
        // bigWhiskey & ~bravoBigUniform keeps the bits of bigWhiskey where the old bravoBigUniform
        // was 0. For bigWhiskey 1100 and bravoBigUniform 0110 it gives 1000, which is then XORed
        // with bravoSierra and masked by alphaBigIndia.
        state.bravoBigUniform = state.bigWhiskey & ~state.bravoBigUniform;
        state.bravoBigUniform = state.bravoSierra ^ state.bravoBigUniform;
        state.bravoBigUniform &= ~state.alphaBigIndia;
        state.bravoBigBravo = state.bigWhiskey & ~state.bravoBigBravo;
        state.bravoBigBravo = state.bravoBigXray ^ state.bravoBigBravo;
        state.alphaBigPapa = state.bigWhiskey & ~state.alphaBigPapa;
        state.alphaBigPapa = state.bravoKilo ^ state.alphaBigPapa;
        state.alphaBigPapa = state.alphaBigIndia | state.alphaBigPapa;
        state.alphaBigPapa = state.alphaSierra ^ state.alphaBigPapa;
        // bigLima is updated from the alphaBigPapa chain, and nearly every step of the next block
        // masks with it. It has to be final for this block before any of them runs.
        state.bigLima = state.alphaBigPapa ^ state.bigLima;
        state.alphaBigPapa = state.bigLima | state.alphaBigZulu;
        // This reads charlieBravo before it is replaced a few steps later. alphaBigPapa becomes
        // the bits of hotel outside charlieBravo ^ (bigLima | alphaBigZulu), so moving the
        // charlieBravo rewrite above this step would change the result.
        state.alphaBigPapa = state.charlieBravo ^ state.alphaBigPapa;
        state.alphaBigPapa = state.hotel & ~state.alphaBigPapa;
        state.bravoBigLima = state.bigLima ^ state.bravoBigLima;
        state.charlieBravo = state.bigLima & ~state.bravoBigQuebec;
        state.charlieBravo = state.bravoBigKilo ^ state.charlieBravo;
        // alphaSierra first becomes charlieBravo ^ (charlieBravo & hotel), which is charlieBravo
        // AND NOT hotel. For charlieBravo 1100 and hotel 1010, the AND is 1000 and 1100 ^ 1000
        // gives 0100. The next step then keeps the bits of alphaJuliet outside that value.
        state.alphaSierra = state.charlieBravo & state.hotel;
        state.alphaSierra = state.charlieBravo ^ state.alphaSierra;
        state.alphaSierra = state.alphaJuliet & ~state.alphaSierra;
        state.bravoIndia = state.bigLima | state.bravoIndia;
        state.bravoIndia = state.alphaZulu ^ state.bravoIndia;
        state.bravoIndia = state.hotel & state.bravoIndia;
        state.charlieDelta &= ~state.bigLima;
        state.charlieDelta = state.alphaBigLima ^ state.charlieDelta;
        state.charlieDelta = state.hotel & ~state.charlieDelta;
        // bravoOscar here still holds alphaBigZulu ^ (alphaBravo | bigTango) from the opening
        // block. It is flipped into a bigLima mask and XORed with bravoBigQuebec, and the result
        // is folded into charlieDelta.
        state.bravoOscar = state.bigLima & ~state.bravoOscar;
        state.bravoOscar = state.bravoBigQuebec ^ state.bravoOscar;
        state.charlieDelta = state.bravoOscar ^ state.charlieDelta;
        state.charlieCharlie &= ~state.bigLima;
        state.charlieCharlie = state.alphaBravo ^ state.charlieCharlie;
        state.alphaBigPapa = state.charlieCharlie ^ state.alphaBigPapa;
        state.alphaBigPapa = state.alphaJuliet & state.alphaBigPapa;
        // bravoBigKilo, which held bravoBigJuliet AND alphaBravo, loses bigLima's bits. It is then
        // XORed back with bravoBigJuliet, masked out of hotel and XORed with bravoBigLima, and the
        // sum flips alphaBigPapa and then charlie.
        state.bravoBigKilo &= ~state.bigLima;
        state.bravoBigKilo = state.bravoBigJuliet ^ state.bravoBigKilo;
        state.bravoBigKilo = state.hotel & ~state.bravoBigKilo;
        state.bravoBigKilo = state.bravoBigLima ^ state.bravoBigKilo;
        state.alphaBigPapa = state.bravoBigKilo ^ state.alphaBigPapa;
        state.charlie = state.alphaBigPapa ^ state.charlie;
        // charlie was just updated. alphaBigPapa, bravoBigKilo and charlieCharlie all receive the
        // same OR of bravoBigFoxtrot and charlie. bravoOscar becomes that OR XOR bravoBigFoxtrot,
        // which is charlie AND NOT bravoBigFoxtrot.
        state.alphaBigPapa = state.bravoBigFoxtrot | state.charlie;
        state.bravoBigKilo = state.bravoBigFoxtrot | state.charlie;
        state.bravoBigLima = state.bravoBigFoxtrot & ~state.charlie;
        state.charlieCharlie = state.bravoBigFoxtrot | state.charlie;
        state.bravoOscar = state.charlie | state.bravoBigFoxtrot;
        state.bravoOscar = state.bravoBigFoxtrot ^ state.bravoOscar;
        // alphaBigZulu has not been assigned earlier in this call, so this mixes its entry value
        // with bigLima and the bravoBigTango word updated in the opening block.
        state.alphaBigZulu = state.bigLima | state.alphaBigZulu;
        state.alphaBigZulu = state.bravoBigTango ^ state.alphaBigZulu;
        state.alphaPapa = state.bigLima | state.alphaPapa;
        state.alphaPapa = state.bravoBigQuebec ^ state.alphaPapa;
        state.bravoIndia = state.alphaPapa ^ state.bravoIndia;
        // alphaPapa, just XORed into bravoIndia, is replaced with victor AND NOT bigLima. That
        // value is kept until the alphaBigLima-derived XOR below.
        state.alphaPapa = state.victor & ~state.bigLima;
        state.bravoBigQuebec &= ~state.bigLima;
        state.bravoBigQuebec = state.charlieIndia ^ state.bravoBigQuebec;
        // charlieIndia is first bigLima OR foxtrot, and both bravoBigTango and alphaBigLima read
        // it in that form. Only afterwards does clearing foxtrot leave bigLima AND NOT foxtrot, so
        // the two reads must stay between these steps.
        state.charlieIndia = state.bigLima | state.foxtrot;
        state.bravoBigTango = state.victor & state.charlieIndia;
        state.alphaBigLima = state.victor & state.charlieIndia;
        state.charlieIndia &= ~state.foxtrot;
        state.bravoBigTango = state.charlieIndia ^ state.bravoBigTango;
        state.bravoBigTango = state.bigDelta & ~state.bravoBigTango;
        state.charlieIndia = state.victor & ~state.bigLima;
        state.charlieBravo = state.victor & state.bigLima;
        // bravoKilo is foxtrot AND NOT bigLima when it is XORed into alphaBigLima. It is then
        // narrowed to its bits that victor also has and XORed with foxtrot, and the result feeds
        // charlieBravo and bravoSierra further on.
        state.bravoKilo = state.foxtrot & ~state.bigLima;
        state.alphaBigLima = state.bravoKilo ^ state.alphaBigLima;
        state.alphaBigXray = state.alphaBigLima ^ state.alphaBigXray;
        state.alphaBigXray = state.alphaBigGolf & state.alphaBigXray;
        state.bravoKilo = state.victor & state.bravoKilo;
        state.bravoKilo = state.foxtrot ^ state.bravoKilo;
        // alphaBigLima becomes bigLima AND foxtrot. It keeps that value through the bravoBigXray,
        // bravoQuebec, bravoSierra and charlieIndia steps until it is rewritten a little further
        // down.
        state.alphaBigLima = state.bigLima & state.foxtrot;
        state.charlieBravo = state.alphaBigLima ^ state.charlieBravo;
        state.charlieBravo = state.bigDelta & ~state.charlieBravo;
        state.charlieBravo = state.bravoKilo ^ state.charlieBravo;
        state.bravoBigXray = state.victor & state.alphaBigLima;
        state.bravoBigXray = state.bigDelta & ~state.bravoBigXray;
        state.bravoBigXray = state.bravoQuebec ^ state.bravoBigXray;
        state.alphaBigXray = state.bravoBigXray ^ state.alphaBigXray;
        // Both steps read the current alphaBigXray. bravoBigXray takes its OR with bravoRomeo
        // before alphaBigXray is narrowed to its AND with bravoRomeo. Swapping the two lines would
        // make bravoBigXray use the narrowed value.
        state.bravoBigXray = state.alphaBigXray | state.bravoRomeo;
        state.alphaBigXray = state.bravoRomeo & state.alphaBigXray;
        state.bravoQuebec = state.victor & ~state.alphaBigLima;
        state.bravoQuebec = state.bigDelta & ~state.bravoQuebec;
        state.bravoSierra = state.victor & ~state.alphaBigLima;
        state.bravoSierra = state.bigLima ^ state.bravoSierra;
        state.alphaBigSierra = state.bravoSierra ^ state.alphaBigSierra;
        state.alphaBigSierra = state.alphaBigGolf & ~state.alphaBigSierra;
        state.charlieIndia = state.alphaBigLima ^ state.charlieIndia;
        state.bravoSierra = state.bigDelta & state.charlieIndia;
        state.bravoSierra = state.bravoKilo ^ state.bravoSierra;
        state.bravoSierra = state.alphaBigGolf & ~state.bravoSierra;
        state.charlieIndia = state.bigDelta & state.charlieIndia;
        // foxtrot & ~(bigLima & foxtrot) reduces to foxtrot AND NOT bigLima. For bigLima 1100 and
        // foxtrot 1010, the inner AND is 1000 and 1010 & 0111 gives 0010.
        state.alphaBigLima = state.foxtrot & ~state.alphaBigLima;
        state.alphaPapa = state.alphaBigLima ^ state.alphaPapa;
        state.charlieIndia = state.alphaPapa ^ state.charlieIndia;
        state.charlieIndia = state.alphaBigGolf & ~state.charlieIndia;
        state.charlieIndia = state.charlieBravo ^ state.charlieIndia;
        // alphaBigLima becomes bigLima ^ (victor & ~(foxtrot & ~bigLima)). That value flips
        // bravoBigTango, which in turn flips alphaBigSierra.
        state.alphaBigLima = state.victor & ~state.alphaBigLima;
        state.alphaBigLima = state.bigLima ^ state.alphaBigLima;
        state.bravoBigTango = state.alphaBigLima ^ state.bravoBigTango;
        state.alphaBigSierra = state.bravoBigTango ^ state.alphaBigSierra;
        // bravoBigTango is rebuilt from alphaBigSierra OR bravoRomeo, then XORed with charlieIndia
        // and with bigWhiskey. It stays as a mask for the yankee block further down.
        state.bravoBigTango = state.alphaBigSierra | state.bravoRomeo;
        state.bravoBigTango = state.charlieIndia ^ state.bravoBigTango;
        state.bravoBigTango ^= state.bigWhiskey;
        // charlieCharlie here holds bravoBigFoxtrot OR charlie, so this keeps the bits of the new
        // bravoBigTango outside that OR.
        state.charlieCharlie = state.bravoBigTango & ~state.charlieCharlie;
        state.alphaBigSierra = state.bravoRomeo & state.alphaBigSierra;
        state.alphaBigSierra = state.charlieIndia ^ state.alphaBigSierra;
        // bigIndia is updated here, and the next step uses it right away, taking bravoOscar's
        // charlie AND NOT bravoBigFoxtrot bits outside it.
        state.bigIndia = state.alphaBigSierra ^ state.bigIndia;
        state.alphaBigSierra = state.bravoOscar & ~state.bigIndia;
        // This is a cascade. bravoQuebec flips bravoSierra, bravoSierra flips alphaBigXray, and
        // that flips alphaAlpha. bravoSierra also flips bravoBigXray, whose new value flips
        // alphaKilo.
        state.bravoQuebec = state.alphaBigLima ^ state.bravoQuebec;
        state.bravoSierra = state.bravoQuebec ^ state.bravoSierra;
        state.alphaBigXray = state.bravoSierra ^ state.alphaBigXray;
        state.alphaAlpha = state.alphaBigXray ^ state.alphaAlpha;
        state.bravoBigXray = state.bravoSierra ^ state.bravoBigXray;
        state.alphaKilo = state.bravoBigXray ^ state.alphaKilo;
        // bravoBigXray becomes alpha ^ (alphaKilo & ~alpha), which is alpha OR alphaKilo. For
        // alphaKilo 1100 and alpha 1010, the AND-NOT is 0100 and 1010 ^ 0100 gives 1110.
        // bravoSierra takes their AND.
        state.bravoBigXray = state.alphaKilo & ~state.alpha;
        state.bravoBigXray = state.alpha ^ state.bravoBigXray;
        state.bravoSierra = state.alphaKilo & state.alpha;
        // This chain widens alphaBigKilo with bigLima, mixes in bravoZulu, hotel and
        // bravoBigQuebec, adds it to alphaSierra, and the sum flips whiskey.
        state.alphaBigKilo = state.bigLima | state.alphaBigKilo;
        state.alphaBigKilo = state.bravoZulu ^ state.alphaBigKilo;
        state.alphaBigKilo = state.hotel & ~state.alphaBigKilo;
        state.alphaBigKilo = state.bravoBigQuebec ^ state.alphaBigKilo;
        state.alphaSierra = state.alphaBigKilo ^ state.alphaSierra;
        state.whiskey = state.alphaSierra ^ state.whiskey;
        // The alphaBigUniform chain ends in echo. echo and uniform then supply the masks for the
        // steps that follow, so echo must be updated first.
        state.alphaBigUniform = state.bigLima | state.alphaBigUniform;
        state.alphaBigUniform = state.alphaZulu ^ state.alphaBigUniform;
        state.alphaBigUniform = state.hotel & ~state.alphaBigUniform;
        state.alphaBigUniform = state.bravoAlpha ^ state.alphaBigUniform;
        state.alphaBigUniform = state.alphaJuliet & ~state.alphaBigUniform;
        state.alphaBigUniform = state.bravoIndia ^ state.alphaBigUniform;
        state.echo = state.alphaBigUniform ^ state.echo;
        // These steps derive masks from echo and uniform. bravoIndia becomes uniform & ~(echo &
        // uniform), which is uniform AND NOT echo and equals alphaSierra a few steps later. For
        // echo 1100 and uniform 1010, both give 0010, while alphaBigXray, built as (uniform |
        // echo) & ~uniform, gives echo AND NOT uniform, 0100.
        state.alphaBigUniform = state.echo & state.uniform;
        state.bravoIndia = state.uniform & ~state.alphaBigUniform;
        state.bravoAlpha = state.echo & ~state.uniform;
        state.alphaZulu = state.bravoAlpha & ~state.bigKilo;
        state.alphaSierra = state.uniform & ~state.echo;
        state.alphaBigKilo = state.bigKilo & state.alphaSierra;
        state.bravoBigQuebec = state.echo ^ state.uniform;
        state.bravoZulu = state.uniform | state.echo;
        state.alphaBigXray = state.bravoZulu & ~state.uniform;
        // The bravoBigJuliet chain runs through bigLima, bravoJuliet, hotel, alphaBigZulu,
        // alphaJuliet and charlieDelta, and its result flips quebec. quebec becomes one of the two
        // masks of the bigGolf block.
        state.bravoBigJuliet = state.bigLima | state.bravoBigJuliet;
        state.bravoBigJuliet = state.bravoJuliet ^ state.bravoBigJuliet;
        state.bravoBigJuliet &= state.hotel;
        state.bravoBigJuliet = state.alphaBigZulu ^ state.bravoBigJuliet;
        state.bravoBigJuliet &= state.alphaJuliet;
        state.bravoBigJuliet = state.charlieDelta ^ state.bravoBigJuliet;
        state.quebec = state.bravoBigJuliet ^ state.quebec;
        // bravoDelta and bravoHotel are both masked by bigWhiskey. bravoHotel is then folded into
        // bravoBigUniform, and that sum flips papa. The papa update must come before the
        // papa-based masks below.
        state.bravoDelta = state.bigWhiskey & ~state.bravoDelta;
        state.bravoDelta = state.november ^ state.bravoDelta;
        state.bravoDelta = state.alphaBigIndia | state.bravoDelta;
        state.bravoHotel = state.bigWhiskey & state.bravoHotel;
        state.bravoHotel = state.bravoGolf ^ state.bravoHotel;
        state.bravoBigUniform = state.bravoHotel ^ state.bravoBigUniform;
        state.papa = state.bravoBigUniform ^ state.papa;
        // bravoBigUniform is reused for papa XOR bigNovember. Masked by bigFoxtrot and XORed with
        // bravoBigVictor, it flips alphaTango.
        state.bravoBigUniform = state.papa ^ state.bigNovember;
        state.bravoHotel = state.bravoBigUniform & state.bigFoxtrot;
        state.bravoHotel = state.bravoBigVictor ^ state.bravoHotel;
        state.alphaTango = state.bravoHotel ^ state.alphaTango;
        // bravoHotel is papa AND NOT alphaJuliet, so alphaJuliet | bravoHotel is alphaJuliet OR
        // papa. For alphaJuliet 1010 and papa 1100, bravoHotel is 0100 and the OR is 1110, which
        // is then cleared of bigNovember's bits.
        state.bravoHotel = state.papa & ~state.alphaJuliet;
        state.bravoBigVictor = state.alphaJuliet | state.bravoHotel;
        state.bravoBigVictor &= ~state.bigNovember;
        // bravoGolf becomes bravoHotel ^ (bravoHotel & ~bigNovember), which is bravoHotel AND
        // bigNovember, and is then narrowed to bigFoxtrot.
        state.bravoGolf = state.bravoHotel & ~state.bigNovember;
        state.bravoGolf = state.bravoHotel ^ state.bravoGolf;
        state.bravoGolf &= state.bigFoxtrot;
        state.november = state.bravoHotel ^ state.bigNovember;
        state.november = state.bigFoxtrot & state.november;
        state.bravoHotel = state.bigNovember | state.bravoHotel;
        state.bravoBigJuliet = state.papa ^ state.alphaJuliet;
        state.bravoBigGolf = state.bravoBigJuliet ^ state.bravoBigGolf;
        // charlieDelta receives papa AND NOT bigNovember twice. The first copy flips alphaQuebec,
        // and the second is recomputed from the unchanged inputs before being XORed with
        // bravoBigJuliet.
        state.charlieDelta = state.papa & ~state.bigNovember;
        state.alphaQuebec = state.charlieDelta ^ state.alphaQuebec;
        state.alphaQuebec &= ~state.xray;
        state.charlieDelta = state.papa & ~state.bigNovember;
        state.charlieDelta = state.bravoBigJuliet ^ state.charlieDelta;
        state.charlieDelta &= state.bigFoxtrot;
        state.charlieDelta = state.bravoBigVictor ^ state.charlieDelta;
        state.charlieDelta = state.xray | state.charlieDelta;
        // After the OR with bigNovember and the XOR with papa, bravoBigVictor is (bigNovember OR
        // alphaJuliet) AND NOT papa. For papa 1100, alphaJuliet 1010 and bigNovember 0001, the OR
        // is 1111 and 1100 ^ 1111 gives 0011.
        state.bravoBigVictor = state.papa | state.alphaJuliet;
        state.alphaBigZulu = state.bigFoxtrot & ~state.bravoBigVictor;
        state.alphaBigZulu = state.bravoBigUniform ^ state.alphaBigZulu;
        state.alphaBigBravo = state.alphaBigZulu ^ state.alphaBigBravo;
        state.bravoBigVictor = state.bigNovember | state.bravoBigVictor;
        state.bravoBigVictor = state.papa ^ state.bravoBigVictor;
        // alphaBigZulu is alphaJuliet AND NOT papa, so alphaJuliet & ~alphaBigZulu is alphaJuliet
        // AND papa. That value is widened and remixed, and the result flips charlieEcho.
        state.alphaBigZulu = state.alphaJuliet & ~state.papa;
        state.bravoBigUniform = state.alphaJuliet & ~state.alphaBigZulu;
        state.bravoBigUniform = state.bigNovember | state.bravoBigUniform;
        state.bravoBigUniform = state.alphaBigZulu ^ state.bravoBigUniform;
        state.bravoBigUniform = state.bigFoxtrot & state.bravoBigUniform;
        state.bravoBigUniform = state.bravoBigJuliet ^ state.bravoBigUniform;
        state.charlieEcho = state.bravoBigUniform ^ state.charlieEcho;
        state.alphaYankee = state.alphaBigZulu ^ state.alphaYankee;
        state.alphaYankee &= ~state.xray;
        state.alphaYankee = state.bravoGolf ^ state.alphaYankee;
        state.alphaYankee = state.hotel & ~state.alphaYankee;
        state.alphaYankee = state.alphaBigBravo ^ state.alphaYankee;
        // bigGolf is updated from the alphaYankee chain. The steps that follow derive many masks
        // from bigGolf, quebec and alpha. alphaBigBravo becomes bigGolf & ~(bigGolf & ~quebec),
        // which is bigGolf AND quebec.
        state.bigGolf = state.alphaYankee ^ state.bigGolf;
        state.alphaYankee = state.bigGolf & ~state.quebec;
        state.alphaBigBravo = state.bigGolf & ~state.alphaYankee;
        state.bravoGolf = state.alpha | state.bigGolf;
        state.bravoBigUniform = state.bigGolf & state.quebec;
        state.bravoBigJuliet = state.bravoBigUniform & state.alpha;
        // bravoQuebec is quebec AND NOT bigGolf, so ORing bigGolf back gives quebec OR bigGolf for
        // alphaBigLima. For quebec 1010 and bigGolf 1100, 0010 | 1100 gives 1110.
        state.bravoJuliet = state.quebec | state.bigGolf;
        state.bravoQuebec = state.quebec & ~state.bigGolf;
        state.alphaBigLima = state.bravoQuebec | state.bigGolf;
        state.charlieIndia = state.quebec ^ state.bigGolf;
        state.charlieBravo = state.alpha | state.charlieIndia;
        // This chain runs through november, bravoBigMike, hotel and charlieEcho and flips
        // bigYankee. bigYankee is used as a mask much later, in the bigAlpha block.
        state.alphaBigZulu = state.bigNovember | state.alphaBigZulu;
        state.november = state.alphaBigZulu ^ state.november;
        state.bravoBigMike = state.november ^ state.bravoBigMike;
        state.bravoBigMike = state.hotel & state.bravoBigMike;
        state.bravoBigMike = state.charlieEcho ^ state.bravoBigMike;
        state.bigYankee = state.bravoBigMike ^ state.bigYankee;
        // bravoBigMike becomes papa AND alphaJuliet and seeds the bravoHotel chain that flips
        // alphaBigQuebec and then bigCharlie. bravoBigMike itself is reused below, after
        // bigNovember's bits are cleared from it.
        state.bravoBigMike = state.papa & state.alphaJuliet;
        state.bravoHotel = state.bravoBigMike ^ state.bravoHotel;
        state.bravoHotel = state.bigFoxtrot | state.bravoHotel;
        state.bravoHotel = state.bravoYankee ^ state.bravoHotel;
        state.alphaBigQuebec = state.bravoHotel ^ state.alphaBigQuebec;
        state.alphaBigQuebec &= state.hotel;
        state.alphaBigQuebec = state.alphaTango ^ state.alphaBigQuebec;
        state.bigCharlie = state.alphaBigQuebec ^ state.bigCharlie;
        // These steps form masks from bigCharlie, golf and bigKilo. bravoYankee and charlieEcho
        // both end as golf AND NOT bigCharlie AND NOT bigKilo, and november is set to golf AND NOT
        // bigCharlie.
        state.alphaBigQuebec = state.bigCharlie | state.golf;
        state.alphaBigQuebec = state.bigKilo & ~state.alphaBigQuebec;
        state.alphaTango = state.bigCharlie | state.bigKilo;
        state.bravoHotel = state.bigCharlie | state.golf;
        state.bravoYankee = state.golf & ~state.bigCharlie;
        state.charlieEcho = state.bravoYankee & ~state.bigKilo;
        state.bravoYankee &= ~state.bigKilo;
        state.november = state.golf & ~state.bigCharlie;
        // bravoBigMike is still papa AND alphaJuliet here. Clearing bigNovember's bits and masking
        // by bigFoxtrot gives the value XORed with bravoBigGolf into alphaBigZulu.
        state.bravoBigMike &= ~state.bigNovember;
        state.alphaBigZulu = state.bravoBigMike & state.bigFoxtrot;
        state.alphaBigZulu = state.bravoBigGolf ^ state.alphaBigZulu;
        state.alphaQuebec = state.alphaBigZulu ^ state.alphaQuebec;
        state.alphaQuebec = state.hotel & ~state.alphaQuebec;
        state.bravoBigMike = state.bigFoxtrot & ~state.bravoBigMike;
        state.bravoBigMike = state.bravoBigVictor ^ state.bravoBigMike;
        state.charlieDelta = state.bravoBigMike ^ state.charlieDelta;
        state.alphaQuebec = state.charlieDelta ^ state.alphaQuebec;
        // The alphaQuebec chain ends in alphaCharlie, and alphaQuebec is then set to the bits of
        // alphaCharlie outside alpha.
        state.alphaCharlie = state.alphaQuebec ^ state.alphaCharlie;
        state.alphaQuebec = state.alphaCharlie & ~state.alpha;
        // bravoLima and bravoDelta carry the bigWhiskey-masked terms into tango. The new tango,
        // together with lima and delta, supplies the masks for the block that follows.
        state.bravoLima = state.bigWhiskey & ~state.bravoLima;
        state.bravoLima = state.alphaBigRomeo ^ state.bravoLima;
        state.bravoDelta = state.bravoLima ^ state.bravoDelta;
        state.tango = state.bravoDelta ^ state.tango;
        state.bravoDelta = state.delta & ~state.tango;
        state.bravoDelta = state.bravoBigEcho ^ state.bravoDelta;
        state.bravoDelta &= ~state.lima;
        state.charlieGolf = state.tango | state.charlieGolf;
        state.charlieGolf = state.alphaBigNovember ^ state.charlieGolf;
        // charlieGolf has been ORed with tango and XORed with alphaBigNovember, and it is now
        // XORed with lima as well. It keeps this value until the alphaXray step further down reads
        // it.
        state.charlieGolf ^= state.lima;
        state.bravoLima = state.alphaBigOscar & ~state.tango;
        state.bravoLima = state.bravoMike ^ state.bravoLima;
        state.alphaBigRomeo = state.tango | state.alphaBigNovember;
        state.alphaBigRomeo = state.delta ^ state.alphaBigRomeo;
        state.bravoEcho = state.alphaBigRomeo ^ state.bravoEcho;
        state.alphaBigRomeo = state.bigJuliet & ~state.tango;
        state.alphaBigRomeo = state.alphaBigOscar ^ state.alphaBigRomeo;
        state.alphaBigRomeo &= state.lima;
        state.charlieDelta = state.tango | state.bigJuliet;
        state.charlieDelta = state.alphaBigNovember ^ state.charlieDelta;
        state.charlieDelta = state.lima | state.charlieDelta;
        state.bravoBigMike = state.tango | state.bigJuliet;
        state.bravoBigVictor = state.bravoMike ^ state.tango;
        state.bravoBigVictor = state.lima & ~state.bravoBigVictor;
        state.bravoBigVictor = state.bravoBigMike ^ state.bravoBigVictor;
        state.bravoBigVictor = state.alphaFoxtrot | state.bravoBigVictor;
        state.bravoBigMike = state.delta & ~state.tango;
        state.bravoBigMike = state.lima | state.bravoBigMike;
        // alphaBigZulu becomes bravoBigEcho ^ (bravoBigEcho & ~tango), which is bravoBigEcho AND
        // tango. For bravoBigEcho 1100 and tango 1010, the AND-NOT is 0100 and 1100 ^ 0100 gives
        // 1000.
        state.alphaBigZulu = state.bravoBigEcho & ~state.tango;
        state.alphaBigZulu = state.bravoBigEcho ^ state.alphaBigZulu;
        state.bravoWhiskey = state.alphaBigZulu ^ state.bravoWhiskey;
        state.bravoWhiskey = state.alphaFoxtrot | state.bravoWhiskey;
        state.bravoDelta = state.alphaBigZulu ^ state.bravoDelta;
        state.bravoDelta = state.alphaFoxtrot | state.bravoDelta;
        state.alphaBigRomeo = state.alphaBigZulu ^ state.alphaBigRomeo;
        state.alphaBigRomeo &= ~state.alphaFoxtrot;
        state.alphaBigRomeo = state.tango ^ state.alphaBigRomeo;
        state.alphaBigRomeo = state.bigBravo & ~state.alphaBigRomeo;
        // charlieFoxtrot absorbs bravoBigEcho AND tango here. Only after that does alphaBigZulu
        // get replaced with lima OR tango.
        state.charlieFoxtrot = state.alphaBigZulu ^ state.charlieFoxtrot;
        state.alphaBigZulu = state.lima | state.tango;
        state.bravoBigVictor = state.alphaBigZulu ^ state.bravoBigVictor;
        state.bravoBigVictor = state.bigBravo & ~state.bravoBigVictor;
        state.alphaBigZulu = state.bravoMike & ~state.tango;
        state.alphaBigZulu = state.bigJuliet ^ state.alphaBigZulu;
        state.alphaBigZulu &= state.lima;
        state.alphaBigZulu = state.bigJuliet ^ state.alphaBigZulu;
        state.alphaBigZulu = state.alphaFoxtrot | state.alphaBigZulu;
        state.bravoBigGolf = state.tango | state.alphaBigNovember;
        // bravoBigEcho loses tango's bits only now, after the earlier step has taken bravoBigEcho
        // AND tango from its unmodified value. It is then XORed with alphaBigOscar and flips
        // alphaXray.
        state.bravoBigEcho &= ~state.tango;
        state.bravoBigEcho = state.alphaBigOscar ^ state.bravoBigEcho;
        state.alphaXray = state.bravoBigEcho ^ state.alphaXray;
        state.alphaXray &= ~state.alphaFoxtrot;
        state.alphaXray = state.charlieGolf ^ state.alphaXray;
        state.charlieGolf = state.bravoVictor & ~state.tango;
        state.charlieGolf = state.delta ^ state.charlieGolf;
        state.charlieGolf &= state.lima;
        state.charlieGolf = state.bravoBigGolf ^ state.charlieGolf;
        state.bravoWhiskey = state.charlieGolf ^ state.bravoWhiskey;
        // bravoMike is cleared of tango and XORed with alphaBigNovember. The next step then reads
        // it before alphaBigNovember is overwritten by the bits of lima outside it.
        state.bravoMike &= ~state.tango;
        state.bravoMike = state.alphaBigNovember ^ state.bravoMike;
        state.alphaBigNovember = state.lima & ~state.bravoMike;
        state.alphaBigNovember = state.bravoLima ^ state.alphaBigNovember;
        state.alphaBigZulu = state.alphaBigNovember ^ state.alphaBigZulu;
        state.bravoBigVictor = state.alphaBigZulu ^ state.bravoBigVictor;
        // This is a double accumulation. alphaBigZulu flips bravoBigVictor, which flips bigQuebec.
        // Separately, bravoBigMike flips bravoDelta, which flips alphaBigRomeo, and that flips
        // bigMike.
        state.bigQuebec = state.bravoBigVictor ^ state.bigQuebec;
        state.bravoBigMike = state.bravoMike ^ state.bravoBigMike;
        state.bravoDelta = state.bravoBigMike ^ state.bravoDelta;
        state.alphaBigRomeo = state.bravoDelta ^ state.alphaBigRomeo;
        state.bigMike = state.alphaBigRomeo ^ state.bigMike;
        // The charlieHotel and charlieDelta chain ends in yankee. yankee, together with charlie,
        // bigGolf, bravoBigFoxtrot and bravoBigTango, drives the large block that follows.
        state.charlieHotel = state.tango | state.charlieHotel;
        state.charlieHotel = state.bravoVictor ^ state.charlieHotel;
        state.charlieDelta = state.charlieHotel ^ state.charlieDelta;
        state.charlieDelta &= ~state.alphaFoxtrot;
        state.charlieDelta = state.charlieFoxtrot ^ state.charlieDelta;
        state.charlieDelta = state.bigBravo & ~state.charlieDelta;
        state.charlieDelta = state.bravoWhiskey ^ state.charlieDelta;
        state.yankee = state.charlieDelta ^ state.yankee;
        // charlieDelta starts as charlie OR yankee, flips alphaBigPapa and through it
        // charlieCharlie, and is then widened with bravoBigFoxtrot and bravoBigTango.
        state.charlieDelta = state.charlie | state.yankee;
        state.alphaBigPapa = state.charlieDelta ^ state.alphaBigPapa;
        state.charlieCharlie = state.alphaBigPapa ^ state.charlieCharlie;
        state.charlieCharlie = state.bigGolf & ~state.charlieCharlie;
        state.charlieDelta = state.bravoBigFoxtrot | state.charlieDelta;
        state.charlieDelta = state.bravoBigTango | state.charlieDelta;
        state.alphaBigLima = state.yankee & state.alphaBigLima;
        state.alphaBigLima = state.bigGolf ^ state.alphaBigLima;
        state.bravoWhiskey = state.bravoBigFoxtrot | state.yankee;
        state.charlieFoxtrot = state.yankee & state.bravoQuebec;
        // bravoVictor holds the bits where exactly one of charlie and yankee is set. The next
        // several fields are built from it with bravoBigFoxtrot and bravoBigTango.
        state.bravoVictor = state.charlie ^ state.yankee;
        state.alphaBigRomeo = state.bravoBigTango | state.bravoVictor;
        state.bravoDelta = state.bravoVictor & ~state.bravoBigFoxtrot;
        state.bravoDelta = state.charlie ^ state.bravoDelta;
        state.bravoBigMike = state.bravoVictor ^ state.bravoBigFoxtrot;
        state.bravoMike = state.bravoVictor & ~state.bravoBigFoxtrot;
        state.bravoBigVictor = state.yankee & state.bigGolf;
        state.bravoBigVictor = state.alpha | state.bravoBigVictor;
        state.bravoBigVictor = state.alphaBigLima ^ state.bravoBigVictor;
        // alphaBigLima is charlie AND NOT yankee. It is used here for alphaBigZulu, charlieDelta
        // and alphaBigNovember before it is masked by bravoBigTango and rebuilt.
        state.alphaBigLima = state.charlie & ~state.yankee;
        state.alphaBigZulu = state.alphaBigLima & ~state.bravoBigFoxtrot;
        state.alphaBigZulu &= ~state.bravoBigTango;
        state.charlieDelta = state.alphaBigLima ^ state.charlieDelta;
        state.charlieDelta = state.bigGolf & ~state.charlieDelta;
        state.alphaBigNovember = state.alphaBigLima | state.yankee;
        state.bravoLima = state.alphaBigNovember ^ state.bravoBigFoxtrot;
        state.alphaBigZulu = state.bravoLima ^ state.alphaBigZulu;
        state.alphaBigLima &= ~state.bravoBigTango;
        state.alphaBigLima = state.alphaBigPapa ^ state.alphaBigLima;
        state.alphaBigLima = state.bigGolf & state.alphaBigLima;
        state.alphaBigLima = state.alphaBigZulu ^ state.alphaBigLima;
        // alphaBigZulu is yankee AND charlie. The bravoLima steps reduce to alphaBigZulu AND
        // bravoBigFoxtrot, because x ^ (x & ~y) keeps the bits of x that y also has.
        state.alphaBigZulu = state.yankee & state.charlie;
        state.alphaBigPapa = state.alphaBigZulu & ~state.bravoBigTango;
        state.alphaBigPapa = state.bravoDelta ^ state.alphaBigPapa;
        state.alphaBigPapa = state.bigGolf & ~state.alphaBigPapa;
        state.bravoLima = state.alphaBigZulu & ~state.bravoBigFoxtrot;
        state.bravoLima = state.alphaBigZulu ^ state.bravoLima;
        state.alphaBigRomeo = state.bravoLima ^ state.alphaBigRomeo;
        state.alphaBigRomeo = state.bigGolf & ~state.alphaBigRomeo;
        state.bravoLima &= ~state.bravoBigTango;
        state.bravoLima = state.bravoWhiskey ^ state.bravoLima;
        state.alphaBigPapa = state.bravoLima ^ state.alphaBigPapa;
        state.alphaBigZulu = state.bravoBigTango | state.alphaBigZulu;
        state.alphaBigZulu = state.bravoBigMike ^ state.alphaBigZulu;
        state.charlieDelta = state.alphaBigZulu ^ state.charlieDelta;
        // charlieIndia still holds quebec XOR bigGolf, so alphaBigZulu is the XOR of quebec,
        // bigGolf and yankee.
        state.alphaBigZulu = state.charlieIndia ^ state.yankee;
        state.bravoBigMike = state.yankee & ~state.bravoQuebec;
        state.bravoBigMike = state.bravoBigUniform ^ state.bravoBigMike;
        state.bravoLima = state.yankee & state.bravoBigUniform;
        state.charlieBravo = state.bravoLima ^ state.charlieBravo;
        state.bravoLima = state.yankee & ~state.bravoBigFoxtrot;
        state.bravoBigKilo = state.yankee ^ state.bravoBigKilo;
        state.bravoWhiskey = state.bravoBigTango & ~state.bravoBigKilo;
        state.bravoWhiskey = state.bravoDelta ^ state.bravoWhiskey;
        state.alphaBigRomeo = state.bravoWhiskey ^ state.alphaBigRomeo;
        // bravoWhiskey becomes (yankee & ~charlieIndia) ^ charlieIndia, which is yankee OR
        // charlieIndia. For yankee 1100 and charlieIndia 1010, the AND-NOT is 0100 and 0100 ^ 1010
        // gives 1110.
        state.bravoWhiskey = state.yankee & ~state.charlieIndia;
        state.bravoWhiskey = state.charlieIndia ^ state.bravoWhiskey;
        state.bravoJuliet = state.yankee & ~state.bravoJuliet;
        state.bravoJuliet = state.bravoQuebec ^ state.bravoJuliet;
        // bravoDelta is yankee AND NOT charlie, so charlieGolf becomes yankee & ~bravoDelta, which
        // is yankee AND charlie.
        state.bravoDelta = state.yankee & ~state.charlie;
        state.charlieGolf = state.yankee & ~state.bravoDelta;
        state.bravoBigGolf = state.bravoBigFoxtrot | state.charlieGolf;
        state.bravoBigGolf = state.bravoVictor ^ state.bravoBigGolf;
        state.bravoBigGolf &= ~state.bravoBigTango;
        state.bravoBigGolf = state.bravoBigKilo ^ state.bravoBigGolf;
        state.charlieCharlie = state.bravoBigGolf ^ state.charlieCharlie;
        state.bravoMike = state.charlieGolf ^ state.bravoMike;
        state.bravoLima = state.charlieGolf ^ state.bravoLima;
        // charlieGolf becomes bravoDelta AND bravoBigFoxtrot, and bravoBigKilo becomes
        // (bravoBigFoxtrot | bravoDelta) ^ bravoDelta, which is bravoBigFoxtrot AND NOT
        // bravoDelta. Each is then remixed with bravoBigTango, bigGolf and other terms.
        state.charlieGolf = state.bravoDelta & ~state.bravoBigFoxtrot;
        state.charlieGolf = state.bravoDelta ^ state.charlieGolf;
        state.bravoBigGolf = state.bigGolf & ~state.charlieGolf;
        state.bravoBigKilo = state.bravoBigFoxtrot | state.bravoDelta;
        state.bravoBigKilo = state.bravoDelta ^ state.bravoBigKilo;
        state.bravoBigKilo = state.bravoBigTango & ~state.bravoBigKilo;
        state.bravoBigKilo = state.bravoVictor ^ state.bravoBigKilo;
        state.bravoBigGolf = state.bravoBigKilo ^ state.bravoBigGolf;
        state.bravoBigKilo = state.bravoBigTango | state.bravoDelta;
        state.bravoBigKilo = state.bravoLima ^ state.bravoBigKilo;
        state.bravoBigKilo = state.bigGolf & state.bravoBigKilo;
        state.bravoBigKilo = state.charlieGolf ^ state.bravoBigKilo;
        state.bravoDelta = state.bravoBigFoxtrot | state.bravoDelta;
        state.bravoDelta = state.alphaBigNovember ^ state.bravoDelta;
        state.bravoDelta = state.bravoBigTango | state.bravoDelta;
        state.bravoDelta = state.bravoMike ^ state.bravoDelta;
        // bravoDelta ends this block XORed with bigGolf. That value is masked by bigOscar much
        // later before it flips bigLima.
        state.bravoDelta ^= state.bigGolf;
        // From here alpha is the main mask. Each of bravoMike, alphaBigNovember, bravoJuliet and
        // alphaBigBravo is built from a yankee-based term, ORed with alpha and XORed with another
        // intermediate.
        state.bravoMike = state.yankee & ~state.alphaYankee;
        state.bravoMike = state.alphaBigBravo ^ state.bravoMike;
        state.alphaBigNovember = state.alpha | state.bravoMike;
        state.alphaBigNovember = state.bravoJuliet ^ state.alphaBigNovember;
        state.bravoMike = state.alpha | state.bravoMike;
        state.bravoMike = state.alphaYankee ^ state.bravoMike;
        state.bravoJuliet = state.yankee & ~state.bigGolf;
        state.bravoJuliet = state.bravoQuebec ^ state.bravoJuliet;
        state.bravoJuliet = state.alpha | state.bravoJuliet;
        state.bravoJuliet = state.bravoBigMike ^ state.bravoJuliet;
        state.alphaBigBravo = state.yankee & ~state.alphaBigBravo;
        state.alphaBigBravo = state.charlieIndia ^ state.alphaBigBravo;
        state.alphaBigBravo = state.alpha | state.alphaBigBravo;
        state.alphaBigBravo = state.charlieFoxtrot ^ state.alphaBigBravo;
        // charlieFoxtrot becomes (yankee & ~bigGolf) ^ bigGolf, which is yankee OR bigGolf.
        // charlieIndia then takes yankee XOR the part of that OR outside alpha.
        state.charlieFoxtrot = state.yankee & ~state.bigGolf;
        state.charlieFoxtrot = state.bigGolf ^ state.charlieFoxtrot;
        state.charlieIndia = state.charlieFoxtrot & ~state.alpha;
        state.charlieIndia = state.yankee ^ state.charlieIndia;
        state.charlieFoxtrot = state.alpha | state.charlieFoxtrot;
        state.alphaYankee = state.yankee & state.alphaYankee;
        state.alphaYankee = state.bigGolf ^ state.alphaYankee;
        state.charlieFoxtrot = state.alphaYankee ^ state.charlieFoxtrot;
        state.bravoBigMike = state.alpha | state.alphaYankee;
        state.bravoBigMike = state.alphaBigZulu ^ state.bravoBigMike;
        state.bravoQuebec = state.yankee & ~state.bigGolf;
        state.bravoQuebec = state.alpha | state.bravoQuebec;
        state.bravoQuebec = state.bravoWhiskey ^ state.bravoQuebec;
        // bravoBigUniform still holds bigGolf AND quebec from the bigGolf block. This chain
        // narrows it by yankee, XORs quebec, masks with alpha and XORs alphaBigZulu.
        state.bravoBigUniform = state.yankee & state.bravoBigUniform;
        state.bravoBigUniform = state.quebec ^ state.bravoBigUniform;
        state.bravoBigUniform = state.alpha & state.bravoBigUniform;
        state.bravoBigUniform = state.alphaBigZulu ^ state.bravoBigUniform;
        // The alphaBigJuliet chain flips bigSierra. bigSierra and golf then form the masks for the
        // block that follows, together with bigCharlie and bigKilo.
        state.alphaBigJuliet = state.charlieHotel ^ state.alphaBigJuliet;
        state.alphaBigJuliet = state.alphaFoxtrot | state.alphaBigJuliet;
        state.alphaBigJuliet = state.bravoEcho ^ state.alphaBigJuliet;
        state.alphaBigJuliet &= state.bigBravo;
        state.alphaBigJuliet = state.alphaXray ^ state.alphaBigJuliet;
        state.bigSierra = state.alphaBigJuliet ^ state.bigSierra;
        state.alphaBigJuliet = state.bigSierra & ~state.golf;
        // alphaXray starts as golf AND NOT bigSierra. bravoEcho becomes alphaXray AND bigCharlie,
        // cleared of bigKilo, and is computed before alphaXray itself loses bigCharlie's bits.
        state.alphaXray = state.golf & ~state.bigSierra;
        state.bravoEcho = state.alphaXray & ~state.bigCharlie;
        state.bravoEcho = state.alphaXray ^ state.bravoEcho;
        state.bravoEcho &= ~state.bigKilo;
        state.alphaXray &= ~state.bigCharlie;
        state.alphaXray = state.alphaBigJuliet ^ state.alphaXray;
        state.charlieHotel = state.alphaXray & ~state.bigKilo;
        state.alphaXray &= ~state.bigKilo;
        state.alphaBigZulu = state.bigSierra ^ state.golf;
        state.bravoWhiskey = state.alphaBigZulu & ~state.bigCharlie;
        // charlieGolf is bigSierra AND golf, so golf & ~charlieGolf is golf AND NOT bigSierra. For
        // golf 1010 and bigSierra 1100, charlieGolf is 1000 and bravoLima becomes 0010.
        state.charlieGolf = state.bigSierra & state.golf;
        state.bravoLima = state.golf & ~state.charlieGolf;
        state.alphaTango = state.bravoLima ^ state.alphaTango;
        state.bravoVictor = state.bigCharlie | state.bravoLima;
        state.bravoVictor = state.alphaBigJuliet ^ state.bravoVictor;
        state.bravoVictor ^= state.bigKilo;
        state.bravoHotel = state.bravoLima ^ state.bravoHotel;
        state.bravoBigEcho = state.bravoHotel & ~state.bigKilo;
        state.alphaXray = state.bravoHotel ^ state.alphaXray;
        state.november = state.charlieGolf ^ state.november;
        state.charlieEcho = state.november ^ state.charlieEcho;
        state.alphaBigOscar = state.charlieGolf & ~state.bigCharlie;
        state.alphaBigOscar &= ~state.bigKilo;
        state.alphaBigOscar = state.bravoLima ^ state.alphaBigOscar;
        state.bravoLima = state.bigCharlie | state.charlieGolf;
        // alphaPapa is golf OR bigSierra. bravoTango becomes (bigCharlie | alphaPapa) ^ alphaPapa,
        // which is bigCharlie AND NOT alphaPapa, and is then XORed with bigKilo.
        state.alphaPapa = state.golf | state.bigSierra;
        state.bravoKilo = state.alphaPapa & ~state.bigCharlie;
        state.bravoTango = state.bigCharlie | state.alphaPapa;
        state.bravoTango = state.alphaPapa ^ state.bravoTango;
        state.bravoTango ^= state.bigKilo;
        state.alphaHotel = state.bigCharlie | state.alphaPapa;
        state.alphaHotel = state.alphaBigJuliet ^ state.alphaHotel;
        // This is the long-held golf OR bigKilo value in alphaUniform, now flipped by alphaHotel.
        state.alphaUniform = state.alphaHotel ^ state.alphaUniform;
        state.alphaHotel = state.alphaPapa & ~state.bigCharlie;
        state.alphaHotel = state.charlieGolf ^ state.alphaHotel;
        state.alphaHotel &= ~state.bigKilo;
        state.alphaBigJuliet = state.alphaPapa & ~state.golf;
        state.charlieHotel = state.alphaBigJuliet ^ state.charlieHotel;
        state.bravoWhiskey = state.alphaBigJuliet ^ state.bravoWhiskey;
        state.bravoYankee = state.bravoWhiskey ^ state.bravoYankee;
        state.bravoWhiskey = state.bigKilo & ~state.bravoWhiskey;
        state.bravoWhiskey = state.bravoHotel ^ state.bravoWhiskey;
        state.bravoHotel = state.bigCharlie | state.alphaBigJuliet;
        state.bravoHotel = state.charlieGolf ^ state.bravoHotel;
        state.bravoBigEcho = state.bravoHotel ^ state.bravoBigEcho;
        state.bravoKilo = state.alphaBigJuliet ^ state.bravoKilo;
        state.bravoKilo = state.bigKilo | state.bravoKilo;
        state.bravoKilo = state.november ^ state.bravoKilo;
        state.alphaPapa = state.bigCharlie | state.alphaPapa;
        state.alphaPapa = state.alphaBigZulu ^ state.alphaPapa;
        state.alphaHotel = state.alphaPapa ^ state.alphaHotel;
        // bigWhiskey is masked by alphaBigAlpha and XORed with alphaRomeo. It flips alphaBigIndia,
        // which flips bravo, so bravo is updated before the romeo and zulu masks that follow.
        state.bigWhiskey = state.alphaBigAlpha & state.bigWhiskey;
        state.bigWhiskey = state.alphaRomeo ^ state.bigWhiskey;
        state.alphaBigIndia = state.bigWhiskey | state.alphaBigIndia;
        state.alphaBigIndia = state.bravoBigBravo ^ state.alphaBigIndia;
        state.bravo = state.alphaBigIndia ^ state.bravo;
        state.alphaBigIndia = state.romeo & state.bravo;
        state.bravoBigBravo = state.romeo & ~state.alphaBigIndia;
        state.bravoBigBravo = state.zulu | state.bravoBigBravo;
        state.bravoBigBravo = state.bigHotel & state.bravoBigBravo;
        state.alphaVictor = state.alphaBigIndia ^ state.alphaVictor;
        state.alphaVictor = state.bigHotel & ~state.alphaVictor;
        state.bravoBigDelta = state.alphaVictor ^ state.bravoBigDelta;
        state.bravoBigDelta = state.alphaLima | state.bravoBigDelta;
        // alphaVictor becomes (alphaBigIndia & ~zulu) ^ alphaBigIndia, which is alphaBigIndia AND
        // zulu. The following steps split it into its parts inside and outside bigHotel.
        state.alphaVictor = state.alphaBigIndia & ~state.zulu;
        state.alphaVictor = state.alphaBigIndia ^ state.alphaVictor;
        state.alphaBigIndia = state.bigHotel & state.alphaVictor;
        state.alphaVictor = state.bigHotel & ~state.alphaVictor;
        // bigWhiskey is overwritten with bravo XOR romeo and used as scratch from here.
        // alphaBigAlpha becomes (zulu | bigWhiskey) ^ bigWhiskey, which is zulu AND NOT
        // bigWhiskey. For zulu 1100 and bigWhiskey 1010 that gives 0100.
        state.bigWhiskey = state.bravo ^ state.romeo;
        state.alphaRomeo = state.zulu | state.bigWhiskey;
        state.alphaBigAlpha = state.zulu | state.bigWhiskey;
        state.alphaBigAlpha = state.bigWhiskey ^ state.alphaBigAlpha;
        state.alphaBigAlpha = state.bigHotel & ~state.alphaBigAlpha;
        // alphaPapa becomes (bigWhiskey & ~zulu) ^ bigWhiskey, which is bigWhiskey AND zulu, and
        // is XORed into both alphaBigIndia and bravoBigBravo.
        state.alphaPapa = state.bigWhiskey & ~state.zulu;
        state.alphaPapa = state.bigWhiskey ^ state.alphaPapa;
        state.alphaBigIndia = state.alphaPapa ^ state.alphaBigIndia;
        state.bravoBigBravo = state.alphaPapa ^ state.bravoBigBravo;
        state.alphaBigHotel = state.bigWhiskey ^ state.alphaBigHotel;
        state.alphaBigAlpha = state.alphaBigHotel ^ state.alphaBigAlpha;
        state.alphaBigAlpha = state.juliet | state.alphaBigAlpha;
        state.alphaBigAlpha = state.bravoBigBravo ^ state.alphaBigAlpha;
        state.alphaBigAlpha = state.alphaLima | state.alphaBigAlpha;
        state.bravoBigBravo = state.bigHotel & state.alphaBigHotel;
        // Writing through this.state or through state reaches the same field of the same object.
        // Here alphaBigHotel loses bigHotel's bits after bravoBigBravo has read it.
        this.state.alphaBigHotel &= ~state.bigHotel;
        state.bigWhiskey = state.zulu | state.bigWhiskey;
        state.bigWhiskey = state.bravo ^ state.bigWhiskey;
        state.alphaPapa = state.bravo & ~state.romeo;
        this.state.alphaPapa ^= state.zulu;
        state.alphaBigHotel = state.alphaPapa ^ state.alphaBigHotel;
        state.alphaBigZulu = state.zulu | state.bravo;
        state.alphaBigZulu = state.bigHotel & ~state.alphaBigZulu;
        state.alphaBigZulu = state.bigWhiskey ^ state.alphaBigZulu;
        this.state.alphaBigZulu &= ~state.juliet;
        // bigWhiskey is first bravo OR romeo, which november reads. Only later is romeo's bit
        // cleared, leaving bravo AND NOT romeo for the bravoBigBravo update.
        state.bigWhiskey = state.bravo | state.romeo;
        state.november = state.bigHotel & state.bigWhiskey;
        state.november = state.alphaPapa ^ state.november;
        state.alphaBigZulu = state.november ^ state.alphaBigZulu;
        this.state.bigWhiskey &= ~state.romeo;
        state.bravoBigBravo = state.bigWhiskey ^ state.bravoBigBravo;
        state.bravoBigBravo = state.juliet | state.bravoBigBravo;
        state.bravoBigBravo = state.alphaBigIndia ^ state.bravoBigBravo;
        state.bravoBigBravo = state.alphaLima & state.bravoBigBravo;
        // alphaNovember flips alphaIndia. alphaIndia and whiskey then mask most of the fields in
        // the next block.
        state.alphaNovember = state.bravo | state.alphaNovember;
        state.alphaNovember = state.alphaBigTango ^ state.alphaNovember;
        state.alphaIndia = state.alphaNovember ^ state.alphaIndia;
        state.alphaNovember = state.bigMike | state.alphaIndia;
        state.bravoYankee = state.alphaIndia & ~state.bravoYankee;
        state.bravoYankee = state.alphaXray ^ state.bravoYankee;
        state.alphaTango = state.alphaIndia & state.alphaTango;
        state.alphaTango = state.bravoEcho ^ state.alphaTango;
        this.state.alphaTango |= state.alphaAlpha;
        // bravoEcho is alphaIndia AND NOT whiskey, and alphaXray becomes whiskey OR that, which is
        // whiskey OR alphaIndia. charlieHotel receives the same OR again a few steps later.
        state.bravoEcho = state.alphaIndia & ~state.whiskey;
        state.alphaXray = state.whiskey | state.bravoEcho;
        state.alphaBigQuebec = state.alphaIndia & ~state.alphaBigQuebec;
        state.alphaBigQuebec = state.bravoBigEcho ^ state.alphaBigQuebec;
        state.bravoLima = state.alphaIndia & ~state.bravoLima;
        state.bravoLima = state.charlieHotel ^ state.bravoLima;
        state.bravoLima = state.alphaAlpha | state.bravoLima;
        state.charlieHotel = state.whiskey | state.alphaIndia;
        state.alphaBigOscar = state.alphaIndia & state.alphaBigOscar;
        state.alphaBigOscar = state.bravoVictor ^ state.alphaBigOscar;
        state.alphaTango = state.alphaBigOscar ^ state.alphaTango;
        // alphaBigOscar's new value flips alphaTango, and that sum flips delta. delta is then read
        // in the alphaFoxtrot mask steps further down.
        state.delta = state.alphaTango ^ state.delta;
        state.alphaHotel = state.alphaIndia & ~state.alphaHotel;
        state.alphaHotel = state.bravoWhiskey ^ state.alphaHotel;
        state.bravoLima = state.alphaHotel ^ state.bravoLima;
        state.bravoLima ^= state.romeo;
        // bravoWhiskey is whiskey AND NOT alphaIndia. alphaBigOscar becomes whiskey &
        // ~bravoWhiskey, which equals alphaHotel's alphaIndia AND whiskey.
        state.alphaHotel = state.alphaIndia & state.whiskey;
        state.bravoWhiskey = state.whiskey & ~state.alphaIndia;
        state.alphaTango = state.bigMike & ~state.bravoWhiskey;
        state.alphaBigOscar = state.whiskey & ~state.bravoWhiskey;
        state.alphaUniform = state.alphaIndia & state.alphaUniform;
        state.alphaUniform = state.bravoTango ^ state.alphaUniform;
        state.alphaUniform = state.alphaAlpha | state.alphaUniform;
        state.alphaUniform = state.alphaBigQuebec ^ state.alphaUniform;
        // xray, foxtrot and kilo are each flipped by the result of a chain built from alphaIndia,
        // alphaAlpha and bravo. The bravoXray rebuild then reuses that field for romeo, zulu and
        // bigHotel terms.
        state.xray = state.alphaUniform ^ state.xray;
        state.charlieEcho = state.alphaIndia & state.charlieEcho;
        state.charlieEcho = state.bravoKilo ^ state.charlieEcho;
        state.charlieEcho &= ~state.alphaAlpha;
        state.charlieEcho = state.bravoYankee ^ state.charlieEcho;
        state.foxtrot = state.charlieEcho ^ state.foxtrot;
        state.charlieEcho = state.alphaIndia ^ state.whiskey;
        state.bravoXray = state.bravo | state.bravoXray;
        state.bravoXray = state.alphaBigCharlie ^ state.bravoXray;
        state.kilo = state.bravoXray ^ state.kilo;
        state.bravoXray = state.bravo & ~state.zulu;
        state.bravoXray = state.romeo ^ state.bravoXray;
        state.alphaVictor = state.bravoXray ^ state.alphaVictor;
        // bravoXray becomes (zulu | bravo) ^ bravo, which is zulu AND NOT bravo, before it is
        // masked out of bigHotel for alphaBigCharlie.
        state.bravoXray = state.zulu | state.bravo;
        state.bravoXray = state.bravo ^ state.bravoXray;
        state.alphaBigCharlie = state.bigHotel & ~state.bravoXray;
        state.alphaBigCharlie = state.alphaRomeo ^ state.alphaBigCharlie;
        state.alphaBigCharlie = state.juliet | state.alphaBigCharlie;
        state.bravoBigHotel = state.bravo | state.bravoBigHotel;
        state.bravoBigHotel = state.bravoBigWhiskey ^ state.bravoBigHotel;
        // india is updated, and then each of bravoBigVictor, charlieBravo, alphaYankee,
        // bravoQuebec and charlieFoxtrot is narrowed by india and combined with alphaKilo or
        // another term. The sums flip bigPapa and bigBravo.
        state.india = state.bravoBigHotel ^ state.india;
        state.bravoBigVictor = state.india & state.bravoBigVictor;
        state.bravoBigVictor = state.bravoMike ^ state.bravoBigVictor;
        state.bravoBigVictor = state.alphaKilo & state.bravoBigVictor;
        state.charlieBravo = state.india & state.charlieBravo;
        state.charlieBravo = state.alphaBigBravo ^ state.charlieBravo;
        this.state.charlieBravo |= state.alphaKilo;
        state.alphaYankee = state.india & state.alphaYankee;
        state.alphaYankee = state.bravoBigJuliet ^ state.alphaYankee;
        state.alphaYankee = state.alphaKilo | state.alphaYankee;
        state.bravoQuebec = state.india & state.bravoQuebec;
        state.bravoQuebec = state.alphaBigNovember ^ state.bravoQuebec;
        this.state.bravoQuebec &= ~state.alphaKilo;
        state.charlieFoxtrot = state.india & state.charlieFoxtrot;
        state.charlieFoxtrot = state.bravoJuliet ^ state.charlieFoxtrot;
        state.alphaYankee = state.charlieFoxtrot ^ state.alphaYankee;
        state.bigPapa = state.alphaYankee ^ state.bigPapa;
        state.charlieIndia = state.india & ~state.charlieIndia;
        state.charlieIndia = state.bravoBigMike ^ state.charlieIndia;
        state.charlieBravo = state.charlieIndia ^ state.charlieBravo;
        state.bigBravo = state.charlieBravo ^ state.bigBravo;
        // charlieBravo becomes (foxtrot & ~bigBravo) ^ foxtrot, which is foxtrot AND bigBravo.
        // charlieFoxtrot takes the complementary foxtrot AND NOT bigBravo.
        state.charlieBravo = state.foxtrot & ~state.bigBravo;
        state.charlieBravo = state.foxtrot ^ state.charlieBravo;
        state.bravoBigMike = state.bigBravo | state.foxtrot;
        state.alphaYankee = state.foxtrot ^ state.bigBravo;
        state.charlieFoxtrot = state.foxtrot & ~state.bigBravo;
        state.bravoBigVictor = state.charlieIndia ^ state.bravoBigVictor;
        // bigFoxtrot is flipped by bravoBigVictor. bravoQuebec, via bravoGolf, flips alphaBigGolf,
        // which is used as a mask in the victor block further down.
        state.bigFoxtrot = state.bravoBigVictor ^ state.bigFoxtrot;
        state.bravoGolf = state.india & state.bravoGolf;
        state.bravoGolf = state.bravoBigUniform ^ state.bravoGolf;
        state.bravoQuebec = state.bravoGolf ^ state.bravoQuebec;
        state.alphaBigGolf = state.bravoQuebec ^ state.alphaBigGolf;
        state.bravoQuebec = state.foxtrot | state.alphaBigGolf;
        state.bravoGolf = state.foxtrot & ~state.alphaBigGolf;
        // alphaMike loses bravo's bits, then flips alphaGolf. alphaGolf, bigQuebec and bigIndia
        // supply the masks for the next steps.
        this.state.alphaMike &= ~state.bravo;
        state.alphaMike = state.bravoBigPapa ^ state.alphaMike;
        state.alphaGolf = state.alphaMike ^ state.alphaGolf;
        state.alphaMike = state.bigQuebec & state.alphaGolf;
        state.bravoBigPapa = state.bigIndia ^ state.alphaGolf;
        state.bravoBigUniform = state.bigQuebec & state.bravoBigPapa;
        state.bravoBigVictor = state.bigIndia & ~state.alphaGolf;
        state.charlieIndia = state.alphaGolf | state.bravoBigVictor;
        state.bravoJuliet = state.bigIndia | state.alphaGolf;
        // alphaBigNovember is alphaGolf AND NOT bigIndia, so bravoBigJuliet becomes alphaGolf AND
        // bigIndia.
        state.alphaBigNovember = state.alphaGolf & ~state.bigIndia;
        state.bravoBigJuliet = state.alphaGolf & ~state.alphaBigNovember;
        state.alphaBigBravo = state.bigYankee & ~state.alphaBigNovember;
        // bravoMike is bravo AND NOT zulu. The chain through bravoBigHotel and bravoBigDelta flips
        // bigOscar, which is then the mask for the papa, bigLima and tango updates.
        state.bravoMike = state.bravo & ~state.zulu;
        state.bravoBigHotel = state.bravoMike & ~state.bigHotel;
        state.bravoBigHotel = state.juliet | state.bravoBigHotel;
        state.bravoBigHotel = state.alphaBigHotel ^ state.bravoBigHotel;
        state.bravoBigDelta = state.bravoBigHotel ^ state.bravoBigDelta;
        state.bigOscar = state.bravoBigDelta ^ state.bigOscar;
        state.bravoBigKilo = state.bigOscar & ~state.bravoBigKilo;
        state.bravoBigKilo = state.bravoBigGolf ^ state.bravoBigKilo;
        state.papa = state.bravoBigKilo ^ state.papa;
        state.bravoBigKilo = state.papa & ~state.xray;
        state.bravoBigGolf = state.bigFoxtrot | state.papa;
        state.bravoBigDelta = state.papa & state.xray;
        state.alphaBigLima = state.bigOscar & ~state.alphaBigLima;
        state.alphaBigLima = state.charlieCharlie ^ state.alphaBigLima;
        state.alphaBigLima ^= state.bravo;
        state.charlieCharlie = state.alphaBigLima & state.bravoLima;
        state.alphaBigRomeo = state.bigOscar & ~state.alphaBigRomeo;
        state.alphaBigRomeo = state.bravoDelta ^ state.alphaBigRomeo;
        state.bigLima = state.alphaBigRomeo ^ state.bigLima;
        state.alphaBigRomeo = state.bigLima & ~state.foxtrot;
        state.bravoDelta = state.foxtrot | state.bigLima;
        state.alphaBigPapa = state.bigOscar & state.alphaBigPapa;
        state.alphaBigPapa = state.charlieDelta ^ state.alphaBigPapa;
        state.tango = state.alphaBigPapa ^ state.tango;
        state.alphaBigPapa = state.tango & ~state.bigBravo;
        state.charlieDelta = state.bigBravo | state.tango;
        // bravoMike, masked by bigHotel and remixed, flips bravoBigBravo, which flips bigAlpha.
        // bigAlpha drives nearly every mask in the long block that follows.
        state.bravoMike = state.bigHotel & state.bravoMike;
        state.bravoMike = state.bravoXray ^ state.bravoMike;
        state.bravoMike = state.juliet | state.bravoMike;
        state.bravoMike = state.alphaVictor ^ state.bravoMike;
        state.bravoBigBravo = state.bravoMike ^ state.bravoBigBravo;
        state.bigAlpha = state.bravoBigBravo ^ state.bigAlpha;
        state.bravoBigBravo = state.bigAlpha & ~state.bravoJuliet;
        state.bravoBigBravo = state.bigQuebec & state.bravoBigBravo;
        state.alphaVictor = state.bigAlpha & ~state.alphaGolf;
        state.alphaVictor = state.bigQuebec | state.alphaVictor;
        // bravoJuliet still holds bigIndia OR alphaGolf and is flipped by bigAlpha here.
        // bravoBigBravo has already read the unflipped value.
        this.state.bravoJuliet ^= state.bigAlpha;
        state.bravoBigBravo = state.bravoJuliet ^ state.bravoBigBravo;
        state.bravoXray = state.bigAlpha & state.bigIndia;
        state.bravoXray = state.alphaGolf ^ state.bravoXray;
        state.bravoXray = state.bigQuebec & state.bravoXray;
        state.bravoBigHotel = state.bigAlpha & ~state.alphaBigNovember;
        state.bravoBigHotel = state.bravoBigVictor ^ state.bravoBigHotel;
        state.alphaBigHotel = state.bigQuebec & state.bravoBigHotel;
        state.alphaBigHotel = state.bravoBigJuliet ^ state.alphaBigHotel;
        state.bravoBigWhiskey = state.bigAlpha & state.charlieIndia;
        state.bravoBigWhiskey = state.bigIndia ^ state.bravoBigWhiskey;
        state.alphaMike = state.bravoBigWhiskey ^ state.alphaMike;
        state.alphaMike = state.bigYankee & state.alphaMike;
        state.bravoBigWhiskey = state.bravoBigFoxtrot | state.bigAlpha;
        state.alphaRomeo = state.charlie | state.bravoBigWhiskey;
        state.bravoBigWhiskey = state.charlie | state.bravoBigWhiskey;
        state.bravoBigWhiskey = state.bigAlpha ^ state.bravoBigWhiskey;
        state.bravoYankee = state.bigAlpha & ~state.bigIndia;
        state.bravoYankee = state.bravoBigPapa ^ state.bravoYankee;
        state.bravoKilo = state.bigQuebec & state.bravoYankee;
        this.state.bravoYankee &= ~state.bigQuebec;
        state.alphaUniform = state.bigAlpha & ~state.bravoBigJuliet;
        state.alphaUniform = state.alphaGolf ^ state.alphaUniform;
        state.alphaBigQuebec = state.bigAlpha & state.bravoBigFoxtrot;
        state.bravoTango = state.alphaBigQuebec & ~state.bigIndia;
        state.bravoTango = state.bravoOscar ^ state.bravoTango;
        this.state.bravoTango &= ~state.bravoBravo;
        state.bravoVictor = state.alphaBigQuebec & ~state.charlie;
        state.bravoBigEcho = state.alphaBigQuebec ^ state.charlie;
        this.state.bravoBigEcho |= state.bigIndia;
        state.bravoBigEcho = state.alphaBigQuebec ^ state.bravoBigEcho;
        state.bravoBigEcho = state.bravoBravo | state.bravoBigEcho;
        // alphaBigTango becomes (bigAlpha & ~alphaBigNovember) ^ alphaBigNovember, which is
        // bigAlpha OR alphaBigNovember. For bigAlpha 1100 and alphaBigNovember 1010, the AND-NOT
        // is 0100 and 0100 ^ 1010 gives 1110.
        state.alphaBigTango = state.bigAlpha & ~state.alphaBigNovember;
        state.alphaBigTango = state.alphaBigNovember ^ state.alphaBigTango;
        this.state.alphaBigTango &= ~state.bigQuebec;
        state.alphaBigTango = state.bravoBigHotel ^ state.alphaBigTango;
        state.alphaBigBravo = state.alphaBigTango ^ state.alphaBigBravo;
        // alphaBigTango is reset to bravoBigFoxtrot XOR bigAlpha. It keeps this value to the end
        // of the method and is read again in the final alphaPapa step.
        state.alphaBigTango = state.bravoBigFoxtrot ^ state.bigAlpha;
        state.alphaRomeo = state.alphaBigTango ^ state.alphaRomeo;
        state.bravoBigHotel = state.bigIndia & state.alphaRomeo;
        state.bravoBigHotel = state.bravoBravo | state.bravoBigHotel;
        state.alphaRomeo = state.bigIndia & ~state.alphaRomeo;
        state.alphaBigIndia = state.charlie | state.alphaBigTango;
        state.bigWhiskey = state.alphaBigIndia | state.bigIndia;
        state.bigWhiskey = state.bravoBigWhiskey ^ state.bigWhiskey;
        state.bravoBigEcho = state.bigWhiskey ^ state.bravoBigEcho;
        state.bravoBigEcho = state.kilo & state.bravoBigEcho;
        this.state.alphaBigIndia &= ~state.bigIndia;
        // bigWhiskey is rebuilt six times in a row through bigAlpha, charlie, alphaBigQuebec,
        // bigIndia and alphaBigTango, and its final value feeds alphaBigNovember further down.
        state.bigWhiskey = state.bigAlpha & ~state.bravoBigFoxtrot;
        state.alphaBigSierra = state.bigWhiskey ^ state.alphaBigSierra;
        this.state.alphaBigSierra &= ~state.bravoBravo;
        state.bravoBigWhiskey = state.bigWhiskey ^ state.charlie;
        state.bigWhiskey = state.bigAlpha & ~state.bigWhiskey;
        state.bigWhiskey = state.charlie | state.bigWhiskey;
        state.bigWhiskey = state.alphaBigQuebec ^ state.bigWhiskey;
        state.bigWhiskey = state.bigIndia & ~state.bigWhiskey;
        state.bigWhiskey = state.alphaBigTango ^ state.bigWhiskey;
        // november becomes (bigAlpha & alphaBigNovember) ^ alphaBigNovember, which is
        // alphaBigNovember AND NOT bigAlpha, before it is masked out of bigQuebec.
        state.november = state.bigAlpha & state.alphaBigNovember;
        state.november = state.alphaBigNovember ^ state.november;
        state.november = state.bigQuebec & ~state.november;
        state.november = state.bravoJuliet ^ state.november;
        state.alphaMike = state.november ^ state.alphaMike;
        state.november = state.bigAlpha & ~state.bigIndia;
        state.november = state.alphaGolf ^ state.november;
        state.bravoYankee = state.november ^ state.bravoYankee;
        state.bravoYankee = state.bigYankee & ~state.bravoYankee;
        state.bravoJuliet = state.bigQuebec & ~state.november;
        state.bravoJuliet = state.alphaUniform ^ state.bravoJuliet;
        state.bravoJuliet = state.bigYankee & state.bravoJuliet;
        // alphaUniform becomes (bigAlpha & ~bravoBigPapa) ^ bravoBigPapa, which is bigAlpha OR
        // bravoBigPapa.
        state.alphaUniform = state.bigAlpha & ~state.bravoBigPapa;
        state.alphaUniform = state.bravoBigPapa ^ state.alphaUniform;
        state.bravoBigUniform = state.alphaUniform ^ state.bravoBigUniform;
        state.bravoBigUniform = state.bigYankee & ~state.bravoBigUniform;
        state.bravoBigUniform = state.alphaBigHotel ^ state.bravoBigUniform;
        state.bravoBigUniform = state.echo | state.bravoBigUniform;
        state.alphaUniform = state.bigQuebec & ~state.alphaUniform;
        state.alphaBigHotel = state.bigAlpha & ~state.bravoBigVictor;
        state.alphaBigHotel = state.bravoBigPapa ^ state.alphaBigHotel;
        state.alphaBigHotel = state.bigQuebec | state.alphaBigHotel;
        state.alphaBigHotel = state.november ^ state.alphaBigHotel;
        state.bravoJuliet = state.alphaBigHotel ^ state.bravoJuliet;
        state.bravoBigUniform = state.bravoJuliet ^ state.bravoBigUniform;
        // hotel is flipped again here. bravoBigGolf, still bigFoxtrot OR papa, is then narrowed to
        // hotel.
        state.hotel = state.bravoBigUniform ^ state.hotel;
        state.bravoBigGolf = state.hotel & state.bravoBigGolf;
        state.bravoBigUniform = state.bigAlpha & ~state.bigIndia;
        state.bravoBigUniform = state.bravoBigJuliet ^ state.bravoBigUniform;
        state.bravoBigJuliet = state.bigQuebec & ~state.bravoBigUniform;
        state.bravoBigJuliet = state.bravoBigUniform ^ state.bravoBigJuliet;
        state.bravoBigUniform = state.bigAlpha & state.alphaGolf;
        state.bravoBigUniform = state.bravoBigPapa ^ state.bravoBigUniform;
        state.bravoBigPapa = state.bigQuebec & state.bravoBigUniform;
        state.bravoBigPapa = state.bigIndia ^ state.bravoBigPapa;
        state.bravoBigPapa = state.bigYankee & state.bravoBigPapa;
        state.bravoBigPapa = state.bravoXray ^ state.bravoBigPapa;
        state.bravoBigPapa = state.echo | state.bravoBigPapa;
        state.alphaVictor = state.bravoBigUniform ^ state.alphaVictor;
        state.bravoYankee = state.alphaVictor ^ state.bravoYankee;
        state.bravoBigPapa = state.bravoYankee ^ state.bravoBigPapa;
        // victor is updated. bravoBigPapa becomes bigLima AND NOT victor, and bravoYankee becomes
        // bigLima & ~bravoBigPapa, which is bigLima AND victor.
        state.victor = state.bravoBigPapa ^ state.victor;
        state.bravoBigPapa = state.bigLima & ~state.victor;
        state.bravoYankee = state.bigLima & ~state.bravoBigPapa;
        state.bravoDelta = state.bravoBigPapa ^ state.bravoDelta;
        state.bravoDelta &= ~state.alphaBigGolf;
        state.bravoDelta = state.victor ^ state.bravoDelta;
        state.alphaVictor = state.foxtrot | state.bravoBigPapa;
        state.alphaVictor = state.bigLima ^ state.alphaVictor;
        state.alphaVictor = state.alphaBigGolf | state.alphaVictor;
        state.bravoBigUniform = state.foxtrot | state.bravoBigPapa;
        state.bravoXray = state.bravoBigPapa & ~state.foxtrot;
        state.bravoJuliet = state.victor & ~state.bigLima;
        state.alphaBigHotel = state.foxtrot | state.bravoJuliet;
        state.november = state.foxtrot | state.bravoJuliet;
        state.november = state.bravoYankee ^ state.november;
        state.bravoYankee = state.bigLima | state.bravoJuliet;
        state.alphaBigHotel = state.bravoYankee ^ state.alphaBigHotel;
        state.alphaBigHotel = state.alphaBigGolf | state.alphaBigHotel;
        this.state.bravoYankee &= ~state.foxtrot;
        state.bravoYankee = state.victor ^ state.bravoYankee;
        state.alphaBigHotel = state.bravoYankee ^ state.alphaBigHotel;
        this.state.bravoJuliet &= ~state.foxtrot;
        state.bravoJuliet = state.bravoBigPapa ^ state.bravoJuliet;
        state.bravoGolf = state.bravoJuliet ^ state.bravoGolf;
        // alphaBigRomeo is XORed with bigLima OR victor, and bravoJuliet reads it before
        // alphaBigRomeo is replaced with victor XOR foxtrot.
        state.bravoJuliet = state.bigLima | state.victor;
        state.alphaBigRomeo = state.bravoJuliet ^ state.alphaBigRomeo;
        state.bravoJuliet = state.alphaBigGolf & ~state.alphaBigRomeo;
        state.bravoJuliet = state.victor ^ state.bravoJuliet;
        state.alphaVictor = state.alphaBigRomeo ^ state.alphaVictor;
        state.alphaBigRomeo = state.victor ^ state.foxtrot;
        state.bravoBigPapa = state.alphaBigRomeo | state.alphaBigGolf;
        state.bravoBigPapa = state.bravoXray ^ state.bravoBigPapa;
        this.state.alphaBigRomeo |= state.alphaBigGolf;
        state.alphaBigRomeo = state.november ^ state.alphaBigRomeo;
        state.november = state.victor ^ state.bigLima;
        state.bravoBigUniform = state.november ^ state.bravoBigUniform;
        state.bravoQuebec = state.bravoBigUniform ^ state.bravoQuebec;
        state.bravoBigUniform = state.bigAlpha & state.charlieIndia;
        state.alphaUniform = state.bravoBigUniform ^ state.alphaUniform;
        state.alphaUniform = state.bigYankee & state.alphaUniform;
        state.alphaUniform = state.bravoBigBravo ^ state.alphaUniform;
        this.state.alphaUniform &= ~state.echo;
        state.alphaUniform = state.alphaBigBravo ^ state.alphaUniform;
        // alphaFoxtrot is flipped, and the masks built from it are duplicated. alphaUniform and
        // alphaBigBravo both get alphaFoxtrot AND NOT bigPapa, and bravoBigBravo, bravoBigUniform
        // and bravoYankee all get alphaFoxtrot AND bigPapa.
        state.alphaFoxtrot = state.alphaUniform ^ state.alphaFoxtrot;
        state.alphaUniform = state.alphaFoxtrot & ~state.bigPapa;
        state.alphaBigBravo = state.alphaFoxtrot & ~state.bigPapa;
        state.bravoBigBravo = state.alphaFoxtrot & state.bigPapa;
        state.bravoBigUniform = state.alphaFoxtrot & state.bigPapa;
        state.november = state.alphaFoxtrot & state.delta;
        state.bravoXray = state.bigPapa ^ state.alphaFoxtrot;
        state.bravoXray = state.delta & state.bravoXray;
        state.bravoYankee = state.alphaFoxtrot & state.bigPapa;
        state.charlieIndia = state.bigAlpha & state.charlieIndia;
        state.charlieIndia = state.bravoBigVictor ^ state.charlieIndia;
        state.bravoKilo = state.charlieIndia ^ state.bravoKilo;
        state.bravoKilo = state.bigYankee & ~state.bravoKilo;
        state.bravoKilo = state.bravoBigJuliet ^ state.bravoKilo;
        this.state.bravoKilo &= ~state.echo;
        state.bravoKilo = state.alphaMike ^ state.bravoKilo;
        // bravoKilo's chain flips bigVictor, and bravoKilo is then reused as bravoBigFoxtrot AND
        // NOT bigAlpha. alphaMike becomes that OR bigAlpha, which is bravoBigFoxtrot OR bigAlpha.
        state.bigVictor = state.bravoKilo ^ state.bigVictor;
        state.bravoKilo = state.bravoBigFoxtrot & ~state.bigAlpha;
        state.alphaMike = state.bravoKilo | state.bigAlpha;
        state.bravoBigJuliet = state.alphaMike & ~state.charlie;
        state.bravoBigJuliet = state.bravoBigFoxtrot ^ state.bravoBigJuliet;
        state.alphaBigIndia = state.bravoBigJuliet ^ state.alphaBigIndia;
        state.bravoBigHotel = state.alphaBigIndia ^ state.bravoBigHotel;
        state.bravoBigEcho = state.bravoBigHotel ^ state.bravoBigEcho;
        // bravoBigEcho is flipped by zulu. bravoBigHotel and charlieIndia then both take bravoLima
        // OR bravoBigEcho, and alphaBigIndia and bravoBigVictor both take bravoBigEcho AND NOT
        // bravoLima.
        this.state.bravoBigEcho ^= state.zulu;
        state.bravoBigHotel = state.bravoLima | state.bravoBigEcho;
        state.alphaBigIndia = state.bravoBigEcho & ~state.bravoLima;
        state.charlieIndia = state.bravoLima | state.bravoBigEcho;
        state.bravoBigVictor = state.bravoBigEcho & ~state.bravoLima;
        state.alphaRomeo = state.bravoBigJuliet ^ state.alphaRomeo;
        // alphaMike, still bravoBigFoxtrot OR bigAlpha, loses the bits of charlie and bigIndia. It
        // is then XORed with bravoVictor and masked out of kilo.
        this.state.alphaMike &= ~state.charlie;
        this.state.alphaMike &= ~state.bigIndia;
        state.alphaMike = state.bravoVictor ^ state.alphaMike;
        state.alphaMike = state.kilo & ~state.alphaMike;
        state.bravoBigLima = state.bravoKilo ^ state.bravoBigLima;
        this.state.bravoBigLima |= state.bigIndia;
        state.bravoBigLima = state.charlie ^ state.bravoBigLima;
        state.bravoBigLima = state.bravoBravo | state.bravoBigLima;
        // bravoVictor is bravoBigFoxtrot XOR (charlie OR bravoKilo). alphaBigNovember reads it
        // before bigIndia's bits are cleared from it.
        state.bravoVictor = state.charlie | state.bravoKilo;
        state.bravoVictor = state.bravoBigFoxtrot ^ state.bravoVictor;
        state.alphaBigNovember = state.bigIndia & state.bravoVictor;
        state.alphaBigNovember = state.bravoBigWhiskey ^ state.alphaBigNovember;
        this.state.alphaBigNovember &= ~state.bravoBravo;
        state.alphaBigNovember = state.bigWhiskey ^ state.alphaBigNovember;
        this.state.bravoVictor &= ~state.bigIndia;
        state.bravoVictor = state.alphaBigTango ^ state.bravoVictor;
        state.bravoBigLima = state.bravoVictor ^ state.bravoBigLima;
        // bravoVictor becomes (bravoKilo & ~charlie) ^ bravoKilo, which is bravoKilo AND charlie.
        // Narrowed by bigIndia and XORed with bravoOscar, it feeds the bravoTango chain.
        state.bravoVictor = state.bravoKilo & ~state.charlie;
        state.bravoVictor = state.bravoKilo ^ state.bravoVictor;
        state.bravoVictor = state.bigIndia & state.bravoVictor;
        state.bravoVictor = state.bravoOscar ^ state.bravoVictor;
        state.bravoTango = state.bravoVictor ^ state.bravoTango;
        state.bravoTango = state.kilo & ~state.bravoTango;
        state.bravoTango = state.alphaBigNovember ^ state.bravoTango;
        // bigNovember is the last accumulated update. bravoTango and bravoVictor both end as
        // bigNovember AND NOT bigFoxtrot, bravoOscar and bigWhiskey both end as bigNovember AND
        // bigFoxtrot, and alphaBigNovember gets their XOR.
        state.bigNovember = state.bravoTango ^ state.bigNovember;
        state.bravoTango = state.bigNovember & ~state.bigFoxtrot;
        state.alphaBigNovember = state.bigFoxtrot ^ state.bigNovember;
        state.bravoVictor = state.bigNovember & ~state.bigFoxtrot;
        state.bravoOscar = state.bigNovember & state.bigFoxtrot;
        state.bigWhiskey = state.bigNovember & state.bigFoxtrot;
        // alphaPapa ends as alphaBigTango XOR (charlie OR bravoKilo), where alphaBigTango is
        // bravoBigFoxtrot XOR bigAlpha. This value and the others written last remain in the state
        // after the method returns.
        state.alphaPapa = state.charlie | state.bravoKilo;
        state.alphaPapa = state.alphaBigTango ^ state.alphaPapa;
    }

}

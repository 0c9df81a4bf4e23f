package com.huawei.agconnect.crash.symbol.lib.elf;

public enum MachineType {
    /**
     * No machine
     */
    EM_NONE(0),
    /**
     * AT&T WE 32100
     */
    EM_M32(1),
    /**
     * SPARC
     */
    EM_SPARC(2),
    /**
     * Intel 386
     */
    EM_386(3),
    /**
     * Motorola 68000
     */
    EM_68K(4),
    /**
     * Motorola 88000
     */
    EM_88K(5),
    /**
     * Intel 486
     */
    EM_486(6),
    /**
     * Intel 860
     */
    EM_860(7),
    /**
     * MIPS R3000 big-endian
     */
    EM_MIPS(8),
    /**
     * IBM System/370
     */
    EM_S370(9),
    /**
     * MIPS R3000 little-endian
     */
    EM_MIPS_RS3_LE(10),

    /**
     * Reserved */
    EM_RES011(11),
    /**
     * Reserved */
    EM_RES012(12),
    /**
     * Reserved */
    EM_RES013(13),
    /**
     * Reserved */
    EM_RES014(14),
    /**
     * HPPA */
    EM_PARISC(15),
    /**
     * Reserved */
    EM_RES016(16),
    /**
     * Fujitsu VPP500 */
    EM_VPP550(17),
    /**
     * Sun's "v8plus" */
    EM_SPARC32PLUS(18),
    /**
     * Intel 80960 */
    EM_960(19),
    /**
     * PowerPC */
    EM_PPC(20),
    /**
     * PowerPC 64-bit */
    EM_PPC64(21),
    /**
     * IBM S/390 */
    EM_S390(22),
    /**
     * Sony/Toshiba/IBM SPU */
    EM_SPU(23),
    /**
     * Reserved */
    EM_RES024(24),
    /**
     * Reserved */
    EM_RES025(25),
    /**
     * Reserved */
    EM_RES026(26),
    /**
     * Reserved */
    EM_RES027(27),
    /**
     * Reserved */
    EM_RES028(28),
    /**
     * Reserved */
    EM_RES029(29),
    /**
     * Reserved */
    EM_RES030(30),
    /**
     * Reserved */
    EM_RES031(31),
    /**
     * Reserved */
    EM_RES032(32),
    /**
     * Reserved */
    EM_RES033(33),
    /**
     * Reserved */
    EM_RES034(34),
    /**
     * Reserved */
    EM_RES035(35),
    /**
     * NEC V800 series */
    EM_V800(36),
    /**
     * Fujitsu FR20 */
    EM_FR20(37),
    /**
     * TRW RH32 */
    EM_RH32(38),
    /**
     * Motorola M*Core */
    EM_MCORE(39),
    /**
     * Old name for MCore */
    EM_RCE(39),
    /**
     * ARM */
    EM_ARM(40),
    /**
     * Digital Alpha */
    EM_OLD_ALPHA(41),
    /**
     * Renesas (formerly Hitachi) / SuperH SH */
    EM_SH(42),
    /**
     * SPARC v9 64-bit */
    EM_SPARCV9(43),
    /**
     * Siemens Tricore embedded processor */
    EM_TRICORE(44),
    /**
     * ARC Cores */
    EM_ARC(45),
    /**
     * Renesas (formerly Hitachi) H8/300 */
    EM_H8_300(46),
    /**
     * Renesas (formerly Hitachi) H8/300H */
    EM_H8_300H(47),
    /**
     * Renesas (formerly Hitachi) H8S */
    EM_H8S(48),
    /**
     * Renesas (formerly Hitachi) H8/500 */
    EM_H8_500(49),
    /**
     * Intel IA-64 processor architecture */
    EM_IA_64(50),
    /**
     * Stanford MIPS-X */
    EM_MIPS_X(51),
    /**
     * Motorola Coldfire */
    EM_COLDFIRE(52),
    /**
     * Motorola M68HC12 */
    EM_68HC12(53),
    /**
     * Fujitsu Multimedia Accelerator */
    EM_MMA(54),
    /**
     * Siemens PCP */
    EM_PCP(55),
    /**
     * Sony nCPU embedded RISC processor */
    EM_NCPU(56),
    /**
     * Denso NDR1 microprocessor */
    EM_NDR1(57),
    /**
     * Motorola Star*Core processor */
    EM_STARCORE(58),
    /**
     * Toyota ME16 processor */
    EM_ME16(59),
    /**
     * STMicroelectronics ST100 processor */
    EM_ST100(60),
    /**
     * Advanced Logic Corp. TinyJ embedded processor */
    EM_TINYJ(61),
    /**
     * Advanced Micro Devices X86-64 processor */
    EM_X86_64(62),
    /**
     * Sony DSP Processor */
    EM_PDSP(63),
    /**
     * Digital Equipment Corp. PDP-10 */
    EM_PDP10(64),
    /**
     * Digital Equipment Corp. PDP-11 */
    EM_PDP11(65),
    /**
     * Siemens FX66 microcontroller */
    EM_FX66(66),
    /**
     * STMicroelectronics ST9+ 8/16 bit microcontroller */
    EM_ST9PLUS(67),
    /**
     * STMicroelectronics ST7 8-bit microcontroller */
    EM_ST7(68),
    /**
     * Motorola MC68HC16 Microcontroller */
    EM_68HC16(69),
    /**
     * Motorola MC68HC11 Microcontroller */
    EM_68HC11(70),
    /**
     * Motorola MC68HC08 Microcontroller */
    EM_68HC08(71),
    /**
     * Motorola MC68HC05 Microcontroller */
    EM_68HC05(72),
    /**
     * Silicon Graphics SVx */
    EM_SVX(73),
    /**
     * STMicroelectronics ST19 8-bit microcontroller */
    EM_ST19(74),
    /**
     * Digital VAX */
    EM_VAX(75),
    /**
     * Axis Communications 32-bit embedded processor */
    EM_CRIS(76),
    /**
     * Infineon Technologies 32-bit embedded processor */
    EM_JAVELIN(77),
    /**
     * Element 14 64-bit DSP Processor */
    EM_FIREPATH(78),
    /**
     * LSI Logic 16-bit DSP Processor */
    EM_ZSP(79),
    /**
     * Donald Knuth's educational 64-bit processor */
    EM_MMIX(80),
    /**
     * Harvard University machine-independent object files */
    EM_HUANY(81),
    /**
     * SiTera Prism */
    EM_PRISM(82),
    /**
     * Atmel AVR 8-bit microcontroller */
    EM_AVR(83),
    /**
     * Fujitsu FR30 */
    EM_FR30(84),
    /**
     * Mitsubishi D10V */
    EM_D10V(85),
    /**
     * Mitsubishi D30V */
    EM_D30V(86),
    /**
     * Renesas (formerly NEC) V850 */
    EM_V850(87),
    /**
     * Renesas (formerly Mitsubishi) M32R */
    EM_M32R(88),
    /**
     * Matsushita MN10300 */
    EM_MN10300(89),
    /**
     * Matsushita MN10200 */
    EM_MN10200(90),
    /**
     * picoJava */
    EM_PJ(91),
    /**
     * OpenRISC 32-bit embedded processor */
    EM_OPENRISC(92),
    /**
     * ARC International ARCompact processor (old
     * spelling/synonym: EM_ARC_INC) */
    EM_ARC_A5(93),
    /**
     * Tensilica Xtensa Architecture */
    EM_XTENSA(94),
    /**
     * Alphamosaic VideoCore processor */
    EM_VIDEOCORE(95),
    /**
     * Thompson Multimedia General Purpose Processor */
    EM_TMM_GPP(96),
    /**
     * National Semiconductor 32000 series */
    EM_NS32K(97),
    /**
     * Tenor Network TPC processor */
    EM_TPC(98),
    /**
     * Trebia SNP 1000 processor */
    EM_SNP1K(99),
    /**
     * STMicroelectronics ST200 microcontroller */
    EM_ST200(100),
    /**
     * Ubicom IP2xxx microcontroller family */
    EM_IP2K(101),
    /**
     * MAX Processor */
    EM_MAX(102),
    /**
     * National Semiconductor CompactRISC
     * microprocessor */
    EM_CR(103),
    /**
     * Fujitsu F2MC16 */
    EM_F2MC16(104),
    /**
     * Texas Instruments embedded microcontroller
     * msp430 */
    EM_MSP430(105),
    /**
     * Analog Devices Blackfin (DSP) processor */
    EM_BLACKFIN(106),
    /**
     * S1C33 Family of Seiko Epson processors */
    EM_SE_C33(107),
    /**
     * Sharp embedded microprocessor */
    EM_SEP(108),
    /**
     * Arca RISC Microprocessor */
    EM_ARCA(109),
    /**
     * Microprocessor series from PKU-Unity Ltd. and
     * MPRC of Peking University */
    EM_UNICORE(110),
    /**
     * eXcess: 16/32/64-bit configurable embedded CPU */
    EM_EXCESS(111),
    /**
     * Icera Semiconductor Inc. Deep Execution Processor */
    EM_DXP(112),
    /**
     * Altera Nios II soft-core processor */
    EM_ALTERA_NIOS2(113),
    /**
     * National Semiconductor CompactRISC CRX */
    EM_CRX(114),
    /**
     * Motorola XGATE embedded processor */
    EM_XGATE(115),
    /**
     * Infineon C16x/XC16x processor */
    EM_C166(116),
    /**
     * Renesas M16C series microprocessors */
    EM_M16C(117),
    /**
     * Microchip Technology dsPIC30F Digital Signal
     * Controller */
    EM_DSPIC30F(118),
    /**
     * Freescale Communication Engine RISC core */
    EM_CE(119),
    /**
     * Renesas M32C series microprocessors */
    EM_M32C(120),
    /**
     * Reserved */
    EM_RES121(121),
    /**
     * Reserved */
    EM_RES122(122),
    /**
     * Reserved */
    EM_RES123(123),
    /**
     * Reserved */
    EM_RES124(124),
    /**
     * Reserved */
    EM_RES125(125),
    /**
     * Reserved */
    EM_RES126(126),
    /**
     * Reserved */
    EM_RES127(127),
    /**
     * Reserved */
    EM_RES128(128),
    /**
     * Reserved */
    EM_RES129(129),
    /**
     * Reserved */
    EM_RES130(130),
    /**
     * Altium TSK3000 core */
    EM_TSK3000(131),
    /**
     * Freescale RS08 embedded processor */
    EM_RS08(132),
    /**
     * Reserved */
    EM_RES133(133),
    /**
     * Cyan Technology eCOG2 microprocessor */
    EM_ECOG2(134),
    /**
     * Sunplus S+core7 RISC processor (old name) */
    EM_SCORE(135),
    /**
     * Sunplus S+core7 RISC processor */
    EM_SCORE7(135),
    /**
     * New Japan Radio (NJR) 24-bit DSP Processor */
    EM_DSP24(136),
    /**
     * Broadcom VideoCore III processor */
    EM_VIDEOCORE3(137),
    /**
     * Lattice Mico32 Processor */
    EM_LATTICEMICO32(138),
    /**
     * Seiko Epson C17 family */
    EM_SE_C17(139),
    /**
     * Texas Instruments TMS320C6000 DSP family */
    EM_TI_C6000(140),
    /**
     * Texas Instruments TMS320C2000 DSP family */
    EM_TI_C2000(141),
    /**
     * Texas Instruments TMS320C55x DSP family */
    EM_TI_C5500(142),
    /**
     * Reserved */
    EM_RES143(143),
    /**
     * Texas Instruments programmable realtime controller */
    EM_TI_PRU(144),
    /**
     * Reserved */
    EM_RES145(145),
    /**
     * Reserved */
    EM_RES146(146),
    /**
     * Reserved */
    EM_RES147(147),
    /**
     * Reserved */
    EM_RES148(148),
    /**
     * Reserved */
    EM_RES149(149),
    /**
     * Reserved */
    EM_RES150(150),
    /**
     * Reserved */
    EM_RES151(151),
    /**
     * Reserved */
    EM_RES152(152),
    /**
     * Reserved */
    EM_RES153(153),
    /**
     * Reserved */
    EM_RES154(154),
    /**
     * Reserved */
    EM_RES155(155),
    /**
     * Reserved */
    EM_RES156(156),
    /**
     * Reserved */
    EM_RES157(157),
    /**
     * Reserved */
    EM_RES158(158),
    /**
     * Reserved */
    EM_RES159(159),
    /**
     * STMicroelectronics 64-bit VLIW Data Signal Processor */
    EM_MMDSP_PLUS(160),
    /**
     * Cypress M8C microprocessor */
    EM_CYPRESS_M8C(161),
    /**
     * Renesas R32C series microprocessors */
    EM_R32C(162),
    /**
     * NXP Semiconductors TriMedia architecture family */
    EM_TRIMEDIA(163),
    /**
     * Qualcomm Hexagon processor */
    EM_QDSP6(164),
    /**
     * Intel 8051 and variants */
    EM_8051(165),
    /**
     * STMicroelectronics STxP7x family of configurable
     * and extensible RISC processors */
    EM_STXP7X(166),
    /**
     * Andes Technology compact code size embedded RISC
     * processor family */
    EM_NDS32(167),
    /**
     * Cyan Technology eCOG1X family */
    EM_ECOG1(168),
    /**
     * Cyan Technology eCOG1X family */
    EM_ECOG1X(168),
    /**
     * Dallas Semiconductor MAXQ30 Core Micro-controllers */
    EM_MAXQ30(169),
    /**
     * New Japan Radio (NJR) 16-bit DSP Processor */
    EM_XIMO16(170),
    /**
     * M2000 Reconfigurable RISC Microprocessor */
    EM_MANIK(171),
    /**
     * Cray Inc. NV2 vector architecture */
    EM_CRAYNV2(172),
    /**
     * Renesas RX family */
    EM_RX(173),
    /**
     * Imagination Technologies META processor
     * architecture */
    EM_METAG(174),
    /**
     * MCST Elbrus general purpose hardware architecture */
    EM_MCST_ELBRUS(175),
    /**
     * Cyan Technology eCOG16 family */
    EM_ECOG16(176),
    /**
     * National Semiconductor CompactRISC CR16 16-bit
     * microprocessor */
    EM_CR16(177),
    /**
     * Freescale Extended Time Processing Unit */
    EM_ETPU(178),
    /**
     * Infineon Technologies SLE9X core */
    EM_SLE9X(179),
    /**
     * Intel L1OM */
    EM_L1OM(180),
    /**
     * Intel K1OM */
    EM_K1OM(181),
    /**
     * Reserved by Intel */
    EM_INTEL182(182),
    /**
     * ARM 64-bit architecture */
    EM_AARCH64(183),
    /**
     * Reserved by ARM */
    EM_ARM184(184),
    /**
     * Atmel Corporation 32-bit microprocessor family */
    EM_AVR32(185),
    /**
     * STMicroelectronics STM8 8-bit microcontroller */
    EM_STM8(186),
    /**
     * Tilera TILE64 multicore architecture family */
    EM_TILE64(187),
    /**
     * Tilera TILEPro multicore architecture family */
    EM_TILEPRO(188),
    /**
     * Xilinx MicroBlaze */
    EM_MICROBLAZE(189),
    /**
     * NVIDIA CUDA architecture */
    EM_CUDA(190),
    /**
     * Tilera TILE-Gx multicore architecture family */
    EM_TILEGX(191),
    /**
     * CloudShield architecture family */
    EM_CLOUDSHIELD(192),
    /**
     * KIPO-KAIST Core-A 1st generation processor family */
    EM_COREA_1ST(193),
    /**
     * KIPO-KAIST Core-A 2nd generation processor family */
    EM_COREA_2ND(194),
    /**
     * Synopsys ARCompact V2 */
    EM_ARC_COMPACT2(195),
    /**
     * Open8 8-bit RISC soft processor core */
    EM_OPEN8(196),
    /**
     * Renesas RL78 family */
    EM_RL78(197),
    /**
     * Broadcom VideoCore V processor */
    EM_VIDEOCORE5(198),
    /**
     * Renesas 78K0R */
    EM_78K0R(199),
    /**
     * Freescale 56800EX Digital Signal Controller (DSC) */
    EM_56800EX(200),
    /**
     * Beyond BA1 CPU architecture */
    EM_BA1(201),
    /**
     * Beyond BA2 CPU architecture */
    EM_BA2(202),
    /**
     * XMOS xCORE processor family */
    EM_XCORE(203),
    /**
     * Microchip 8-bit PIC(r) family */
    EM_MCHP_PIC(204),
    /**
     * Reserved by Intel */
    EM_INTEL205(205),
    /**
     * Reserved by Intel */
    EM_INTEL206(206),
    /**
     * Reserved by Intel */
    EM_INTEL207(207),
    /**
     * Reserved by Intel */
    EM_INTEL208(208),
    /**
     * Reserved by Intel */
    EM_INTEL209(209),
    /**
     * KM211 KM32 32-bit processor */
    EM_KM32(210),
    /**
     * KM211 KMX32 32-bit processor */
    EM_KMX32(211),
    /**
     * KM211 KMX16 16-bit processor */
    EM_KMX16(212),
    /**
     * KM211 KMX8 8-bit processor */
    EM_KMX8(213),
    /**
     * KM211 KVARC processor */
    EM_KVARC(214),
    /**
     * Paneve CDP architecture family */
    EM_CDP(215),
    /**
     * Cognitive Smart Memory Processor */
    EM_COGE(216),
    /**
     * iCelero CoolEngine */
    EM_COOL(217),
    /**
     * Nanoradio Optimized RISC */
    EM_NORC(218),
    /**
     * CSR Kalimba architecture family */
    EM_CSR_KALIMBA(219),
    /**
     * Zilog Z80 */
    EM_Z80(220),
    /**
     * Controls and Data Services VISIUMcore processor */
    EM_VISIUM(221),
    /**
     * FTDI Chip FT32 high performance 32-bit RISC arch */
    EM_FT32(222),
    /**
     * Moxie processor family */
    EM_MOXIE(223),
    /**
     * RISC-V */
    EM_RISCV(243),
    /**
     * Lanai 32-bit processor */
    EM_LANAI(244),
    /**
     * Linux BPF in-kernel Virtual Machine */
    EM_BPF(247),
    /**
     * Netronome Flow Processor (NFP) */
    EM_NFP(250),
    /**
     * C-SKY */
    EM_CSKY(252),
    /**
     * Mitsubishi D30V, old unofficial value */
    EM_CYGNUS_D30V(30326);

    private int machineCode;

    MachineType(int machineCode) {
        this.machineCode = machineCode;
    }

    private int getMachineCode() {
        return machineCode;
    }

    public static MachineType fromCode(int machineCode) {
        for(MachineType machineType : MachineType.values()) {
            if(machineType.getMachineCode() == machineCode) {
                return machineType;
            }
        }
        return null;
    }
}
